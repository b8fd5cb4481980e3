// Stand-in for SimpleMonthAdapter of CalendarListview (com.github.traex.calendarlistview), which
// no registry serves: names the types of a picked day range, which DayPickerView (single days
// only) never reports.
package com.andexert.calendarlistview.library;

public class SimpleMonthAdapter {

    public static class CalendarDay {
    }

    public static class SelectedDays<K> {
    }
}
