package com.evrator.baidaitravel.ui.contact.utils;

import java.util.Locale;

/**
 * String helpers: lenient number parsing (0 for empty or malformed text) and play-time formatting.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /** True for a null, empty or blank entry (tag lists skip those). */
    public static boolean isEmail(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String value) {
        try {
            return value == null ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Milliseconds as "mm:ss", e.g. 130000 gives "02:10". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The label of a filter button: its chosen value, or "价格" while no price range (不限) is chosen. */
    public static String getTextisAll(String text) {
        return isNullOrEmpty(text) || "不限".equals(text) ? "价格" : text;
    }

    /** The text, or "" for null. */
    public static String getString(String value) {
        return value == null ? "" : value;
    }

    /** The text without any whitespace, or "" for null: " 138 0013 " gives "1380013". */
    public static String getTrim(String value) {
        return value == null ? "" : value.replaceAll("\\s", "");
    }

    /** The text cut to at most maxBytes bytes in the charset, never inside a character; null stays null. */
    public static String trim(String value, String charset, int maxBytes) {
        if (value == null) {
            return null;
        }
        java.nio.charset.Charset cs = java.nio.charset.Charset.forName(charset);
        int bytes = 0;
        for (int i = 0; i < value.length(); i = value.offsetByCodePoints(i, 1)) {
            bytes += new String(Character.toChars(value.codePointAt(i))).getBytes(cs).length;
            if (bytes > maxBytes) {
                return value.substring(0, i);
            }
        }
        return value;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when the text holds a Chinese (CJK) character. */
    public static boolean hasChinese(String value) {
        return value != null && value.matches(".*[\\u4e00-\\u9fa5].*");
    }

    /** True for a non-empty text of digits only. */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("[0-9]+");
    }
}
