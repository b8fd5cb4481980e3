package com.evrator.baidaitravel.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: the servers send times as "yyyy-MM-dd HH:mm:ss" text; screens compare them as
 * millisecond stamps and show them in Chinese date forms.
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") to milliseconds; 0 when the text is empty or no date.
     */
    public static long dateToStamp(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String pattern = date.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getCurrTime() {
        return System.currentTimeMillis();
    }

    /**
     * 06月01日
     */
    public static String stampToMMddChinese(long stamp) {
        return format(stamp, "MM月dd日");
    }

    /**
     * 06月01日 20:00
     */
    public static String stampToMMddHHmmChinese(long stamp) {
        return format(stamp, "MM月dd日 HH:mm");
    }

    /**
     * 2018年06月01日
     */
    public static String stampToyyyyMMddChinese(long stamp) {
        return format(stamp, "yyyy年MM月dd日");
    }

    /**
     * 2018-06-01 20:00
     */
    public static String stampToDateMinDetail(long stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 2018-06-01
     */
    public static String stampToMyDate(long stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    /**
     * 2018-06-01 20:00:00
     */
    public static String stampToDate(long stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 2018.06.01
     */
    public static String stampToMyDateStyle(long stamp) {
        return format(stamp, "yyyy.MM.dd");
    }

    /**
     * 2018-06-01 20:00, the time of a card payment
     */
    public static String TimeAndDateCard(long stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 周一 … 周日
     */
    public static String stampToWeekChinese(long stamp) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(stamp);
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * Whether the text is a "yyyy-MM-dd" date (a time may follow); a number of milliseconds is not.
     */
    public static boolean isValidDate(String date) {
        if (TextUtils.isEmpty(date) || date.trim().length() < 10) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date.trim().substring(0, 10));
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A date text in the given pattern, e.g. getFormatDate("1990-01-01 00:00:00", "yyyy-MM-dd").
     */
    public static String getFormatDate(String date, String pattern) {
        return format(dateToStamp(date), pattern);
    }

    /**
     * A date text as its milliseconds, in text.
     */
    public static String getTimeAllMillis(String date) {
        return String.valueOf(dateToStamp(date));
    }

    /**
     * The start (Monday 00:00) of the current week.
     */
    public static long getWeekStartDateStamp() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String format(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(stamp));
    }
}
