/*
 * Fetches three national-home responses through NationalHomeApi. Each method builds a REST client,
 * runs the request on RxJava's io scheduler and delivers the result on the Android main thread to
 * the caller's Subscriber. Unlike the model implementations in the iml package, it takes no
 * Context and uses the two-argument getRestAPI. Nothing is cached or returned, so callers cancel
 * by unsubscribing the Subscriber they passed in.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBeanTop20;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NationalHomeModel implements IApiConfig {

    public void getNationalHomeData(Subscriber<NationalHomeBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class)
                .getNationalHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds its client from a fixed base address rather than the BASE_URL inherited from
     * IApiConfig, so changing BASE_URL does not move this call.
     */
    public void getNationalHomeDataTop20(Subscriber<NationalHomeBeanTop20> subscriber) {
        RestAdapterUtils.getRestAPI("http://api.travel.example/appNew/", NationalHomeApi.class)
                .getNationalHomeDataTop20()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTwoPointThreeNationalHomeData(Subscriber<NationalHomeBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class)
                .getTwoPointThreeNationalHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
