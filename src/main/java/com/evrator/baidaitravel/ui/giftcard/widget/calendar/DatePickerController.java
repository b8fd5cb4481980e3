/*
 * Callbacks for a date picker: one selected day, a list of days for a range, or a FailEven reason
 * when a selection is rejected.
 */
package com.evrator.baidaitravel.ui.giftcard.widget.calendar;

import java.util.List;

public interface DatePickerController {

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelectedFail(FailEven event);

    enum FailEven {
        CONTAIN_NO_SELECTED,//选中有不能选的日子
        CONTAIN_INVALID,//选中的包含不可选日
        NO_REACH_LEAST_DAYS,//没有达到最少天数
        NO_REACH_MOST_DAYS,//超过了最大天数
        END_MT_START,//无效选择
    }
}
