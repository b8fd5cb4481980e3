package com.evrator.baidaitravel.ui.giftcard.Utils;

/**
 * Card number display: the digits in groups of four ("8800123456781234" → "8800 1234 5678 1234").
 */
public class CardUtil {

    public static String getCardNum(String cardNum) {
        if (cardNum == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardNum.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(cardNum.charAt(i));
        }
        return builder.toString();
    }
}
