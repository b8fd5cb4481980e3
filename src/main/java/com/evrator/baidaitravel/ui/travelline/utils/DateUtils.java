package com.evrator.baidaitravel.ui.travelline.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date display of the card screens.
 */
public class DateUtils {

    /**
     * 2018.06.01 20:00
     */
    public static String TimeAndDateCard(Long stamp) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(stamp));
    }
}
