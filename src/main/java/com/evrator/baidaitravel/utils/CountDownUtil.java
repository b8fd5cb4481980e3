/*
 * Shows a live countdown in a TextView until a start time, formatting the remaining time with
 * getHours on each tick, then replaces it with one of two fixed texts depending on whether an end
 * time has passed. Call start() to begin.
 */
package com.evrator.baidaitravel.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

public class CountDownUtil extends CountDownTimer {
    private TextView tv;
    private long endTimeStamp, startTimpStamp;
    private String startStr, endStr;


    public CountDownUtil(long startTimpStamp, long endTimeStamp, long countDownInterval,
                         TextView tv, String startStr, String endStr) {
        // The duration is the start time minus now; if the start has already passed it is zero or
        // negative and start() goes straight to onFinish.
        super(startTimpStamp - DateUtils.getCurrTime(), countDownInterval);
        this.tv = tv;
        this.startTimpStamp = startTimpStamp;
        this.endTimeStamp = endTimeStamp;
        this.startStr = startStr;
        this.endStr = endStr;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        tv.setText(getHours(millisUntilFinished));
    }

    @SuppressLint("NewApi")
    @Override
    public void onFinish() {
            // Past the end shows endStr; between start and end shows startStr.
            if (DateUtils.getCurrTime() > endTimeStamp) {
                tv.setText(endStr);
            } else {
                tv.setText(startStr);
            }
        }
    /**
     * Splits milliseconds into days, hours, minutes and seconds; for example 90061000 gives
     * "01天01:01:01", and 3661000 gives "01:01:01" because a zero day part is left out.
     */
    public static String getHours(long millisUntilFinished) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;

        long day = millisUntilFinished / dd;
        long hour = (millisUntilFinished - day * dd) / hh;
        long minute = (millisUntilFinished - day * dd - hour * hh) / mi;
        long second = (millisUntilFinished - day * dd - hour * hh - minute * mi) / ss;

        // Days get a leading zero only below 10; hours stay at 23 or less since whole days were
        // taken off first.
        String strDay = day <= 0 ? "" : day < 10 ? "0" + day : "" + day;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        return (TextUtils.isEmpty(strDay) ? "" : strDay + "天") + strHour + ":" + strMinute + ":" + strSecond;
    }
}
