/*
 * Fetches tag article lists over HTTP for the tag presenter. onLoadTagListFromHttp gets the
 * WonderScenicAPI service for BASE_URL and sends the query with all seven parameters. It runs the
 * request on RxJava's io scheduler and delivers the response or error to the caller's Subscriber
 * on the Android main thread.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.api.WonderScenicAPI;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.ITagScenicPresenter;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagScenicModelImpl implements IWonderScenicModel, IApiConfig {

    private Context mContext;

    private ITagScenicPresenter mPresenter;

    public TagScenicModelImpl(Context mContext, ITagScenicPresenter mPresenter) {
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }


    @Override
    public void onLoadWonderScenicDataFromHttp(int productId, int pn, int pageSize, Subscriber<WonderScenicBean> subscriber) {


    }

    @Override
    public void onLoadTagListFromHttp(int askType, int cityId, int productId, String productType, int searchTag, int pn, int pageSize, Subscriber<ScenicSpotListBean> subscriber) {

        // The service is obtained from RestAdapterUtils on each call. subscribeOn keeps the
        // network call off the main thread, and observeOn brings onNext and onError back to it, so
        // the subscriber may update views.
        RestAdapterUtils.getRestAPI(BASE_URL,
                WonderScenicAPI.class)
                .loadTagListDataFromHttp(askType, cityId, productId, productType,searchTag, pn,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
