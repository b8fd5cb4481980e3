// Stand-in for DatePickerController of CalendarListview (com.github.traex.calendarlistview),
// which no registry serves: sets the last year a DayPickerView shows and hears the picked day
// (month counted from 0).
package com.andexert.calendarlistview.library;

public interface DatePickerController {
    int getMaxYear();

    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
