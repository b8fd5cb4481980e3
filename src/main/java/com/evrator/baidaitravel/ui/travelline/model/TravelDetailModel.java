/*
 * Fetches one detail record by id from either of two TravelLineApi endpoints and hands it to a
 * caller-supplied RxJava Subscriber. Each call builds the API from BASE_URL, which comes as a
 * constant from IApiConfig. The request runs on Schedulers.io() and results are delivered on the
 * Android main thread, so the subscriber may update views directly.
 */
package com.evrator.baidaitravel.ui.travelline.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.travelline.Api.TravelLineApi;
import com.evrator.baidaitravel.ui.travelline.bean.TravelDetailBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelDetailModel implements IApiConfig {

    public void loadData(Context context, String id, Subscriber<TravelDetailBean> subscriber) {
        TravelLineApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, TravelLineApi.class, context);
        scenicSpotApi.getTravleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same pipeline as loadData, but calls getHuoDongDetail; both endpoints return the same
     * TravelDetailBean type.
     */
    public void loadHuoDongData(Context context, String id, Subscriber<TravelDetailBean> subscriber) {
        TravelLineApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, TravelLineApi.class, context);
        scenicSpotApi.getHuoDongDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
