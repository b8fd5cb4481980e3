package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;

import rx.Subscriber;

/**
 * 我的页面的model
 */

public interface IMineModel {
    /**
     * 加载json数据
     *
     * @param json
     * @param subscriber
     */
    void loadUserInfoJson(Context context, String json, Subscriber<WeatherBean> subscriber);
}
