package com.evrator.baidaitravel.ui.main.home.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.home.apii.HomeApi;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页数据: the live weather of the chosen city (weather code from the city list).
 */
public class HomeModelImpl implements IApiConfig {

    public void loadWeatherJson(Context mContext, String cityNo, Subscriber<WeatherBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HomeApi.class, mContext)
                .getWeatherJson(cityNo, "observe")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
