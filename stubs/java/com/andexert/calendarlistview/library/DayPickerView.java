// Stand-in for DayPickerView of CalendarListview (com.github.traex.calendarlistview), which no
// registry serves: a scrolling list of month grids from the current month to December of the
// controller's last year; tapping a day tells the controller.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

public class DayPickerView extends ListView {
    private DatePickerController mController;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public void setController(DatePickerController controller) {
        mController = controller;
        setAdapter(new MonthAdapter());
    }

    private class MonthAdapter extends BaseAdapter {
        private final Calendar mFirstMonth = Calendar.getInstance();

        MonthAdapter() {
            mFirstMonth.set(Calendar.DAY_OF_MONTH, 1);
        }

        @Override
        public int getCount() {
            int months = (mController.getMaxYear() - mFirstMonth.get(Calendar.YEAR)) * 12 + 12 - mFirstMonth.get(Calendar.MONTH);
            return Math.max(0, months);
        }

        @Override
        public Object getItem(int position) {
            Calendar month = (Calendar) mFirstMonth.clone();
            month.add(Calendar.MONTH, position);
            return month;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Calendar month = (Calendar) getItem(position);
            final int year = month.get(Calendar.YEAR);
            final int monthOfYear = month.get(Calendar.MONTH);
            Context context = parent.getContext();
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(year + "-" + (monthOfYear + 1));
            grid.addView(title);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            int leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout week = null;
            for (int cell = 0; cell < leading + days; cell++) {
                if (cell % 7 == 0) {
                    week = new LinearLayout(context);
                    week.setWeightSum(7);
                    grid.addView(week);
                }
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                dayView.setPadding(0, padding, 0, padding);
                if (cell >= leading) {
                    final int day = cell - leading + 1;
                    dayView.setText(String.valueOf(day));
                    dayView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mController.onDayOfMonthSelected(year, monthOfYear, day);
                        }
                    });
                }
                week.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return grid;
        }
    }
}
