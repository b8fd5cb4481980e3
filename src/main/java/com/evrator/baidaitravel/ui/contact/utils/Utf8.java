/*
 * Converts between Java strings and a form in which every char holds one UTF-8 byte value (0–255),
 * and tests whether a string has any char above 127. encode splits each char into one to three
 * such byte chars. decode reads the high bits of each lead char to know how many following chars
 * to fold back into one char, so it expects input shaped like encode's output.
 */
package com.evrator.baidaitravel.ui.contact.utils;

/**
 * 针对utf8处理的工具类
 */
public abstract class Utf8 {
    private static final int NUMBER0X7F = 127;
    private static final int NUMBER0X7FF = 2047;
    private static final int NUMBER12 = 12;
    private static final int NUMBER6 = 6;
    private static final int NUMBER0X3F = 63;
    private static final int NUMBER0XE0 = 224;
    private static final int NUMBER0X1F = 31;
    private static final int NUMBER0XC0 = 192;
    private static final int NUMBER0XF = 15;
    private static final int NUMBER0X80 = 128;

    /**
     * 根据一个字符的类型决定该字符是否需要编码。
     *
     * @param s
     * @return boolean
     */
    public static boolean isRequireEncode(String s) {
        // Stops at the first char above 127 and returns true; an empty string returns false.
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c > NUMBER0X7F) {
                return true;
            }
        }
        return false;
    }

    /**
     * 如果一个字符的字节类型大于1000 0000
     * <p>
     * 那么根据UTF-8的特点，此字符一共两个或三个字节编码组成。
     * <p>
     * 2：110xxxxx 10xxxxxx 3：1110xxxx 10xxxxxx 10xxxxxx
     *
     * @param s
     * @return String
     */
    public static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        int length = s.length();

        for (int i = 0; i < length; ++i) {
            char c = s.charAt(i);
            // Worked example: 'é' (233) is above 127 and not above 2047, so it becomes 0xC3 (0xC0
            // | 233 >> 6) followed by 0xA9 (0x80 | 233 & 0x3F).
            if (c <= NUMBER0X7F) {
                sb.append(c);
            } else if (c <= NUMBER0X7FF) {
                // Shift binds tighter than &, and & binds tighter than |, so this reads as 0xC0 |
                // ((c >> 6) & 0x1F).
                sb.append((char) (0xC0 | c >> NUMBER6 & 0x1F));
                sb.append((char) (0x80 | c & 0x3F));
            } else {
                sb.append((char) (0xE0 | c >> NUMBER12 & 0xF));
                sb.append((char) (0x80 | c >> NUMBER6 & 0x3F));
                sb.append((char) (0x80 | c & 0X3F));
            }
        }
        return sb.toString();
    }

    /**
     * 根据编码的具体格式，如果字节类型是1110xxxx 10xxxxxx 10xxxxxx。
     * <p>
     * 去掉字头得真正需要的字节:xxxx xxxxxx xxxxxx
     * <p>
     * 2：110xxxxx 10xxxxxx 3：1110xxxx 10xxxxxx 10xxxxxx
     *
     * @param s
     * @return String
     */
    public static String decode(String s) {
        StringBuilder sb = new StringBuilder();
        int length = s.length();

        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            char realChar;
            if (c <= NUMBER0X7F) {
                sb.append(c);
            } else if ((c & NUMBER0XE0) == NUMBER0XC0) {
                realChar = (char) (((c & NUMBER0X1F) << NUMBER6) | (s.charAt(++i) & NUMBER0X3F));
                sb.append(realChar);
            } else {
                realChar = (char) (((c & NUMBER0XF) << NUMBER12) | ((s.charAt(++i) & NUMBER0X3F) << NUMBER6));
                realChar |= s.charAt(++i) & NUMBER0X3F;
                sb.append(realChar);
            }
        }
        return sb.toString();
    }


}
