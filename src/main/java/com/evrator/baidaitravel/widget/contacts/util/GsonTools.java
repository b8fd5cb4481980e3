package com.evrator.baidaitravel.widget.contacts.util;

import com.google.gson.Gson;

/**
 * JSON to bean and back with Gson.
 */
public class GsonTools {

    public static <T> T getBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String gsonToString(Object object) {
        return new Gson().toJson(object);
    }
}
