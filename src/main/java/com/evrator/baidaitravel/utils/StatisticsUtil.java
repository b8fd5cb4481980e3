/*
 * Records analytics events by filling a StatisticsBean and passing it, with the context, to
 * SharedPreferenceHelper.setStatistics. Most methods build an index-position string from a fixed
 * prefix plus the caller's position. Some pad positions below 10 with a leading zero, while others
 * keep a zero inside the prefix and append the position unpadded. register stores member details
 * instead of a position, and getRandom builds a long numeric string from the clock and random
 * numbers. The class keeps no state beyond one prefix constant.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;

import com.evrator.baidaitravel.ui.statistics.StatisticsBean;

/**
 * 统计辅助类
 */

public class StatisticsUtil {

    /**
     * Prefix for the first nationHomeStatistics overload, placed before the area code.
     */
    private static final String NATIONHOMETAG="12";
    /**
     * Pads positions below 10 to two digits: position 3 gives "110103" and position 12 gives
     * "110112". A negative position also takes the zero, so -1 gives "11010-1".
     */
    public static void homeBanner(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("1101").append(postion<10?"0":"").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * The zero sits in the prefix, so the position is appended unpadded: 5 gives "110205" but 12
     * gives the seven-character "1102012". Only the target type is set; the target value stays
     * unset.
     */
    public static void homeType(Context context, String targetType, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11020").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Same unpadded pattern as homeType, but it also records the target value: position 4 gives
     * "110304".
     */
    public static void homeAdspace(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11030").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Padded like homeBanner: 9 gives "110409", 10 gives "110410".
     */
    public static void homeRecommend(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("1104").append(postion<10?"0":"").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Padded two-digit pattern with prefix "1105": 7 gives "110507".
     */
    public static void homeTravellers(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("1105").append(postion<10?"0":"").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Unpadded pattern with the zero in the prefix: 2 gives "110602", 15 gives "1106015".
     */
    public static void homePopularRecommendation(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11060").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Unpadded pattern: 1 gives "110701", 10 gives "1107010".
     */
    public static void homeBestSellers(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11070").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Unpadded pattern: 3 gives "110803".
     */
    public static void homeBDbestSellers(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11080").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Unpadded pattern: 6 gives "110906".
     */
    public static void homeSelected(Context context, String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append("11090").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Builds the position from the tag, the area as given and a padded position: area "03" and
     * position 7 give "120307". A null area is appended as the text "null" by StringBuffer.
     */
    public static void nationHomeStatistics(Context context,String area,String targetType, String targetValue, int postion){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(new StringBuffer().append(NATIONHOMETAG).append(area).append(postion<10?"0":"").append(String.valueOf(postion)).toString());
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Stores a caller-built index position unchanged, with no prefix or padding applied.
     */
    public static void nationHomeStatistics(Context context,String targetType, String targetValue, String indexPosition){
        StatisticsBean bean = new StatisticsBean();
        bean.setIndexPosition(indexPosition);
        bean.setTargetType(targetType);
        bean.setTargetValue(targetValue);
        SharedPreferenceHelper.setStatistics(bean,context);
    }

    /**
     * Concatenates the current time in milliseconds, two random numbers from 100000000 up to but
     * not including 1099999999, each nine or ten digits, and one random digit from 1 to 9. The
     * length therefore varies by up to two characters, and the result is not checked for repeats.
     */
    public static String getRandom(){
        return new StringBuffer().append(String.valueOf(System.currentTimeMillis()))
                .append(String.valueOf((long) (Math.random()*999999999+100000000)))
                .append(String.valueOf((long) (Math.random()*999999999+100000000)))
                .append(String.valueOf((long) (Math.random()*9+1))).toString();

    }

    /**
     * Records registration details instead of a click: member id, nickname, channel, system type,
     * unique code and data type are set, with no index position or target fields.
     */
    public static void register(Context context,String memberId,String nickName,String channel,String systemType,String onlyCode,String dataType){
        StatisticsBean bean = new StatisticsBean();
        bean.setMemberId(memberId);
        bean.setNickName(nickName);
        bean.setChannel(channel);
        bean.setSystemType(systemType);
        bean.setOnlyCode(onlyCode);
        bean.setDataType(dataType);
        SharedPreferenceHelper.setStatistics(bean,context);
    }
}
