/*
 * Implements the list model. On each call it builds the AllTravelApi client from BASE_URL through
 * RestAdapterUtils and subscribes the caller's Subscriber to the resulting Observable. Every
 * request runs on the io scheduler and delivers onNext, onError and onCompleted on the Android
 * main thread, so subscribers may update views directly.
 */
package com.evrator.baidaitravel.ui.alltravel.modle.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.alltravel.api.AllTravelApi;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;
import com.evrator.baidaitravel.ui.alltravel.modle.AllTravelListModel;
import com.evrator.baidaitravel.ui.alltravel.presenter.AllTravelListPresenterImpl;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllTravelListModelImpl implements AllTravelListModel ,IApiConfig{
    private Context mContext;
    private AllTravelListPresenterImpl mPresenter;

    public AllTravelListModelImpl(Context mContext, AllTravelListPresenterImpl mPresenter){
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }
    @Override
    public void onLoadCityListFromHttp(int pageNo, int pageSize, int type, String onlyCode, String token,String cityName, Subscriber<AllTravelListBean> subscriber) {
        // Parameters pass through unchanged, so page number, page size and type decide which slice
        // and which kind of list is requested.
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                loadCitylistcData(pageNo, pageSize, type, onlyCode, token,cityName).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
    }

    @Override
    public void voteCity(String token, String onlyCode, int cityId, String channel, int type, Subscriber<AllTravelListBean> subscriber) {
        // The channel argument is not forwarded; the literal "android" is always sent as channel.
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                voteCity(token, onlyCode, cityId, "android", type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
    }

    @Override
    public void onLoadCityInfoFromHttp(Subscriber<AllTravelBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                getAllTravelInfoTop().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
    }

    @Override
    public void removeVoteCity(String token, String onlyCode, int cityId, String channel, int type,Subscriber<AllTravelListBean> subscribe) {
        // As in voteCity, channel is sent as "android" whatever the caller passes.
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                removeVoteCity(token, onlyCode, cityId, "android", type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscribe);
    }
}
