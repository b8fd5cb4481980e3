/*
 * Implements both list loads against the same recommendation API. The location and keyword variant
 * subscribes the caller's Subscriber directly. The paged variant applies a shared scheduler
 * transformer before handing results to an Observer.
 */
package com.evrator.baidaitravel.ui.travelrecommend.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.travelrecommend.Api.TravelRecommendApi;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendResponse;
import com.evrator.baidaitravel.ui.travelrecommend.model.ITravelRecommendModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TravelRecommendModelImpl implements ITravelRecommendModel, IApiConfig {
    @Override
    public void loadData(Context context, String latitude, String longitude, String cityId, String filterDay, String keyWord, Subscriber<TravelRecommendResponse> subscriber) {
        // Subscription starts on the Android main thread, and no observeOn is set here, unlike in
        // the detail model.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TravelRecommendApi.class, context)
                .getTravelRecommendList(latitude, longitude, cityId, filterDay, keyWord)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadData(Context context, int cityId, String filterDay, int pageNumber, rx.Observer<TravelRecommendListBean> observer) {
        TravelRecommendApi api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TravelRecommendApi.class);
        // The paged request gets its thread choice entirely from this shared transformer; because
        // it is a raw type, compose is not type-checked.
        Observable.Transformer transformer = InvokeStartActivityUtils.applySchedulers();
        api.getTravelRecommendList(cityId, filterDay,pageNumber)
                .compose(transformer).subscribe(observer);
    }
}
