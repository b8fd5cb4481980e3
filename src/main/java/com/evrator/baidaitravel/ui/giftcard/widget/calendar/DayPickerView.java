package com.evrator.baidaitravel.ui.giftcard.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Price calendar: monthCount month grids from yearStart/monthStart, each day of the sale period
 * (start … end, ms) with its price: a special date range's price, else price1 or price2 for the
 * weekdays listed in tag1 / tag2 (1 Monday … 7 Sunday). Tapping a day tells the controller.
 */
public class DayPickerView extends ListView {

    public static class DataModel {
        public int yearStart;
        public int monthStart;
        public int monthCount;
        public int leastDaysNum;
        public int mostDaysNum;
        public long start;
        public long end;
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
        public String tag1;
        public String price1;
        public String tag2;
        public String price2;
        public List<SpecialDate> specialDates;
    }

    public static class SpecialDate {
        public long start;
        public long end;
        public String price;
    }

    private DataModel model;
    private DatePickerController controller;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public void setParameter(DataModel model, DatePickerController controller) {
        this.model = model;
        this.controller = controller;
        setAdapter(new MonthAdapter());
    }

    /** The price shown for a day, or null outside the sale period. */
    public String priceOf(Calendar day) {
        long time = day.getTimeInMillis();
        Calendar startDay = Calendar.getInstance();
        startDay.setTimeInMillis(model.start);
        startDay.set(Calendar.HOUR_OF_DAY, 0);
        startDay.set(Calendar.MINUTE, 0);
        startDay.set(Calendar.SECOND, 0);
        startDay.set(Calendar.MILLISECOND, 0);
        if (time < startDay.getTimeInMillis() || time > model.end) {
            return null;
        }
        if (model.specialDates != null) {
            for (SpecialDate date : model.specialDates) {
                if (time >= date.start - 86399999L && time <= date.end) {
                    return date.price;
                }
            }
        }
        String weekday = String.valueOf((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        if (model.tag2 != null && Arrays.asList(model.tag2.split(",")).contains(weekday)) {
            return model.price2;
        }
        if (model.tag1 == null || Arrays.asList(model.tag1.split(",")).contains(weekday)) {
            return model.price1;
        }
        return null;
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Math.max(0, model.monthCount);
        }

        @Override
        public Object getItem(int position) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(model.yearStart, model.monthStart, 1);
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
            Context context = parent.getContext();
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1));
            grid.addView(title);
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
                if (cell >= leading) {
                    final Calendar day = (Calendar) month.clone();
                    day.set(Calendar.DAY_OF_MONTH, cell - leading + 1);
                    String price = priceOf(day);
                    dayView.setText(price == null ? String.valueOf(cell - leading + 1) : (cell - leading + 1) + "\n" + price);
                    dayView.setTextColor(price == null ? Color.LTGRAY : Color.BLACK);
                    if (price != null) {
                        dayView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.onDayOfMonthSelected(new SimpleMonthAdapter.CalendarDay(day));
                            }
                        });
                    }
                }
                week.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return grid;
        }
    }
}
