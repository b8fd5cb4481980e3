/*
 * A full-width, wrap-height popup that hosts a DayPickerView calendar and hands each tapped day to
 * a listener as a "year-month-day" string. Call initDatePickView before showing the popup so that
 * its content view is set. That method reuses the inflated layout while the weak reference still
 * holds it, and otherwise registers this window as the calendar's controller. The calendar then
 * reports taps through onDayOfMonthSelected and reads its upper bound from getMaxYear.
 */
package com.evrator.baidaitravel.ui.base.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.evrator.baidaitravel.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class DatePickerWindow extends PopupWindow implements DatePickerController{

    private onTimeSelectedListener listener;
    private WeakReference<View> datePickView;

    public DatePickerWindow(Context context) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set so that outside touches can dismiss the popup,
        // together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setFocusable(true);
        //设置弹出窗体是否可点击
        setTouchable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        if(listener != null){
            // The month arrives zero-based, so it is shifted by one with no zero padding: month 0
            // and day 5 give "...-1-5".
            listener.onTimeSelected(new StringBuffer().append(year).append("-")
                    .append(month + 1).append("-").append(day).toString());
        }
    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
    }

    @Override
    public int getMaxYear() {
        // Limits the calendar to the end of next year, counted from the device clock on each call.
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    public void initDatePickView(Context context, String startDate) {
        View rootView;
        // The weak reference may have been cleared by garbage collection, in which case the layout
        // is inflated and wired to this controller again.
        if(datePickView != null && datePickView.get() != null){
            rootView = datePickView.get();
        }else{
            rootView = LayoutInflater.from(context).inflate(R.layout.window_module_list_date, null);
            DayPickerView dayPickView = (DayPickerView) rootView.findViewById(R.id.date_pick);
            dayPickView.setController(this);
            datePickView = new WeakReference<>(rootView);
        }
        setContentView(rootView);
    }

    public void setOnTimeSelectedListener(onTimeSelectedListener l){
        this.listener = l;
    }

    public interface onTimeSelectedListener{
        void onTimeSelected(String startTime);
    }

}
