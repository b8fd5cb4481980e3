package com.evrator.baidaitravel.utils;

import android.os.SystemClock;

/**
 * Drops repeated clicks: a click counts only when 500 ms have passed since the last one that
 * counted.
 */
public class ClickControlTool {

    private static long lastClickTime;

    public static boolean isCanToClickFor500() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
