/*
 * Sends statistics requests through a Retrofit service built on BASE_URL, which is inherited from
 * IApiConfig. Each method runs the call on the IO scheduler and delivers results to the given
 * subscriber on the main thread.
 */
package com.evrator.baidaitravel.ui.statistics;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsModel implements IApiConfig {

    /**
     * The subscription is not kept, so the caller's subscriber is the only handle for cancelling.
     */
    public void statisticsData(String json, Subscriber<StatisticsBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, StatisticsApi.class)
                .statisticsData(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void statisticsRegister(String memberId, String nickName, String channel, String systemType, String onlyCode, String dataType,Subscriber<StatisticsBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, StatisticsApi.class)
                .register(memberId,nickName,channel,systemType,onlyCode,dataType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
