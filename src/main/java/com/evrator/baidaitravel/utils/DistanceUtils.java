/*
 * Turns a distance number into a label with two decimals. The first four methods treat the input
 * as metres and divide by 1000 before adding "km", and two of them also add a Chinese prefix.
 * getInMapDistance and getFeatureShopDistance print the number unscaled, with "km" or "m".
 */
package com.evrator.baidaitravel.utils;

import java.text.DecimalFormat;

/**
 * 距离转换
 */

public class DistanceUtils {
    public static String getDistance(double distance) {

        // The "0.00" pattern always prints two decimals and at least one whole digit, rounding
        // half to even. For example, 1234.5 metres gives "距离：1.23km" and 500 gives "距离：0.50km".
        // The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append("距离：").append(df.format(distance / 1000)).append("km");
        return sb.toString();
    }

    public static String getModuDistance(double distance) {

        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append("距离我：").append(df.format(distance / 1000)).append("km");
        return sb.toString();
    }
    /**
     * Gives the same text as getSceneryDistance: metres shown as km with no prefix, for example
     * 2000 gives "2.00km".
     */
    public static String getLocalDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(distance / 1000)).append("km");
        return sb.toString();
    }
    public static String getSceneryDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(distance / 1000)).append("km");
        return sb.toString();
    }
    /**
     * The input is taken as already in km, so 1.5 gives "1.50km".
     */
    public static String getInMapDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(distance)).append("km");
        return sb.toString();
    }
    /**
     * The input is printed as metres with no scaling, so 35.678 gives "35.68m".
     */
    public static String getFeatureShopDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(distance)).append("m");
        return sb.toString();
    }
}
