package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrator.baidaitravel.application.EvraTorApp;

/**
 * The app's SharedPreferences file, reached through the application context.
 */
public class SharedPreferenceUtil {

    private static final String SP_NAME = "bdtrip_sp";

    public static SharedPreferences getSharedPreferences() {
        return EvraTorApp.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }
}
