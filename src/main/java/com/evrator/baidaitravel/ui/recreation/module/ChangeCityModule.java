/*
 * Fetches the city-switch data for a city name and code through the REST interface built on
 * BASE_URL. The request runs on the IO scheduler, and results reach the given subscriber on the
 * Android main thread.
 */
package com.evrator.baidaitravel.ui.recreation.module;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.recreation.api.IChangeCityAPI;
import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 猜你最带切换城市
 *
 */

public class ChangeCityModule implements IApiConfig {

    /**
     * 获取猜你最带切换城市
     */
    public void getCityModule(String cityName, String cityCode, Subscriber<ChangeCityBean> subscriber) {
        // subscribeOn keeps the network call off the UI thread, and observeOn lets the subscriber
        // touch views directly.
        RestAdapterUtils.getRestAPI(BASE_URL, IChangeCityAPI.class)
                .getChangeCity(cityName, cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
