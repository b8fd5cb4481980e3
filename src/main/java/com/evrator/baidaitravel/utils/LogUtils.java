/*
 * Gives call sites LOGD, LOGI, LOGV, LOGW and LOGE, each with a one-string form and a
 * string-plus-throwable form. No method produces output, and none reads the throwable. Callers
 * such as MapLocationUtil pass a message as the first argument, so these calls have no effect.
 */
package com.evrator.baidaitravel.utils;

/**
 * Logging is disabled; every method only ignores a null message.
 */
public class LogUtils {

    public static void LOGD(String tag) {
        if (tag == null) {
            return;
        }
    }


    public static void LOGD(String tag, Throwable exception) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGI(String tag) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGI(String tag, Throwable exception) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGV(String tag) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGV(String tag, Throwable exception) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGW(String tag) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGW(String tag, Throwable exception) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGE(String tag) {
        if (tag == null) {
            return;
        }
    }

    /**
     * Java picks this overload over the Throwable form when the argument's static type is
     * Exception or a subclass; it behaves the same.
     */
    public static void LOGE(String tag, Exception exception) {
        if (tag == null) {
            return;
        }
    }

    public static void LOGE(String tag, Throwable exception) {
        if (tag == null) {
            return;
        }
    }
}
