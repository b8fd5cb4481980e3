package com.evrator.baidaitravel.ui.contact.utils;

/**
 * Quoted-printable encoding (as in vCard) of a string whose chars are byte values, such as
 * Utf8.encode gives: printable ASCII stays, '=' and every other byte becomes "=XX" in hex.
 */
public abstract class QuotedPrintable {

    public static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 33 && c <= 126 && c != '=') {
                sb.append(c);
            } else {
                sb.append('=').append(String.format("%02X", c & 0xFF));
            }
        }
        return sb.toString();
    }
}
