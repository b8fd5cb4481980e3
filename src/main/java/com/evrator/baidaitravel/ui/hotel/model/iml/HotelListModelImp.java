/*
 * Implements the hotel list loads: each call builds a HotelListApi client against BASE_URL from
 * IApiConfig and subscribes the caller's subscriber to the request. Every method runs the HTTP
 * request on RxJava's IO scheduler and delivers onNext, onError and onCompleted on the Android
 * main thread, so subscribers can update views directly.
 */
package com.evrator.baidaitravel.ui.hotel.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.hotel.api.HotelListApi;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.model.IHotelListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelListModelImp implements IHotelListModel, IApiConfig {
    @Override
    public void getHotelListStartTag(int cityId, Subscriber<HotelStartBean> subscriber) {
        // getCityAreaTag posts cityId to the hotel star endpoint. This method uses the getRestAPI
        // overload with a null context, unlike the two methods below.
        RestAdapterUtils.getRestAPI(BASE_URL, HotelListApi.class, null)
                .getCityAreaTag(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getFeatureHeadCard(Subscriber<FeatureHeadCardBean> subscriber) {
        // Gets the client through the two-argument getRestAPI overload and sends the card-list
        // request with no query parameters.
        RestAdapterUtils.getRestAPI(BASE_URL, HotelListApi.class)
                .getFeatureHeadCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getFeatureHotelAllTags(Subscriber<FeatureHotelAllTagsBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HotelListApi.class)
                .getFeatureHotelAllTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
