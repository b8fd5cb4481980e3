package com.evrator.baidaitravel.ui.giftcard.widget.calendar;

import java.util.Calendar;

/**
 * Day types of the price calendar: a day, and a picked range of days.
 */
public class SimpleMonthAdapter {

    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        /** Today. */
        public CalendarDay() {
            this(Calendar.getInstance());
        }

        public CalendarDay(Calendar calendar) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    public static class SelectedDays<K> {
        private K first;

        public void setFirst(K first) {
            this.first = first;
        }
    }
}
