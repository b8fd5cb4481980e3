/*
 * Gives the app one lazily created, shared java.util.Timer: every schedule, purge and cancel call
 * on the singleton goes to the same timer, so all its tasks run one after another on that timer's
 * single thread. createNewTimer hands out an independent timer instead, and getCurrentTime formats
 * a millisecond timestamp as a date string.
 */
package com.evrator.baidaitravel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器
 */
public class TimeUtils {

    private static TimeUtils timeUtils;

    public static TimeUtils getInstence() {
        if (timeUtils == null) {
            timeUtils = new TimeUtils();
        }
        return timeUtils;
    }

    private Timer mTimer;

    private TimeUtils() {
        // A plain Timer starts its non-daemon worker thread here, when getInstence first runs.
        mTimer = new Timer();
    }

    public static Timer createNewTimer(boolean runAsDaemon) {
        return new Timer(runAsDaemon);
    }

    /**
     * @param delay  多少毫秒以后开始运行
     * @param period 每隔period毫秒定时执行
     */
    public void schedule(TimerTask task, long delay, long period) {
        mTimer.schedule(task, delay, period);

    }

    public void schedule(TimerTask task, long delay) {
        mTimer.schedule(task, delay);
    }

    public void schedule(TimerTask task, Date when) {
        mTimer.schedule(task, when);
    }

    public void scheduleAtFixedRate(TimerTask command, long delay, long period) {
        mTimer.scheduleAtFixedRate(command, delay, period);
    }

    public void clear() {
        // Once cancelled, the timer takes no more tasks, and the singleton keeps this same timer,
        // so later schedule calls throw IllegalStateException.
        mTimer.cancel();
    }

    public void purge() {
        mTimer.purge();
    }

    /**
     * 获取当前时间的字符串表示
     */
    public static String getCurrentTime(long currentTime) {
        // Uses the default time zone and locale; the result is a four-digit year, two-digit month
        // and day, then a slash.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd/");
        java.util.Date date = new java.util.Date(currentTime);
        return dateFormat.format(date);
    }
}
