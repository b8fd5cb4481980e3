package com.evrator.baidaitravel.utils;

/**
 * Emoji detection for texts the server cannot store: a character outside the Basic Multilingual
 * Plane (most emoji), or one of the symbol and dingbat blocks (U+2600 to U+27BF).
 */
public class EmojiUtil {

    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }
}
