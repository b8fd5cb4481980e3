/*
 * Builds the argument Bundle for the city list screen from coordinates and a back-button flag. The
 * key constants here must match the keys the receiving screen reads.
 */
package com.evrator.baidaitravel.utils;

import android.os.Bundle;

public class BundleUtils {

    /**
     * 键值
     */
    public static final String CITYID_KEY="CITYID_KEY";
    /**
     * These keys are non-final and could be reassigned; readers should use the fields instead of
     * repeating the strings.
     */
    public static  String longitude_key="longitude";
    public static  String latitude_key="latitude";
    public static  String isshowback_key="showback";


    /**
     * 获取 cityMoreActivity 的 bundle
     * @param longitude
     * @param latitude
     * @param isShowBack  是否显示返回按钮
     * @return
     */
    public static Bundle getCityMoreBundle(String longitude,String latitude,boolean isShowBack){
        // Coordinates are stored as strings exactly as given, with no parsing or checks.
        Bundle bundle=new Bundle();
        bundle.putString(longitude_key,longitude);
        bundle.putString(latitude_key,latitude);
        bundle.putBoolean(isshowback_key,isShowBack);
        return  bundle;
    }

}
