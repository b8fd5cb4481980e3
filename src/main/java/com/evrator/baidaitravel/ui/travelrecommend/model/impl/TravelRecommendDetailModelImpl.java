/*
 * Loads a travel recommendation detail through a REST API built from the base URL and the context,
 * and passes the result straight to the caller's subscriber.
 */
package com.evrator.baidaitravel.ui.travelrecommend.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.travelrecommend.Api.TravelRecommendDetaApi;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;
import com.evrator.baidaitravel.ui.travelrecommend.model.ITravelRecommendDetailModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelRecommendDetailModelImpl implements ITravelRecommendDetailModel, IApiConfig {
    @Override
    public void loadData(Context context, String travelId, String longitude, final Subscriber<TravelRecommendDetailInfo> subscriber) {
        // The request runs on the RxJava io scheduler and results arrive on the Android main
        // thread, so the subscriber can update views directly.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TravelRecommendDetaApi.class, context)
                .getTraveRecommendDetail(travelId, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
