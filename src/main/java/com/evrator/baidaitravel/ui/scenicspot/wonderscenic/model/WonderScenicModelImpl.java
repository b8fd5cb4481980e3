/*
 * Fetches a product's scenic sub-product pages over HTTP for the scenic presenter.
 * onLoadWonderScenicDataFromHttp gets the WonderScenicAPI service for BASE_URL and posts
 * productId, pn and pageSize as query parameters. The request runs on the io scheduler and the
 * result reaches the caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.api.WonderScenicAPI;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.IWonderScenicPresenter;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WonderScenicModelImpl implements IWonderScenicModel, IApiConfig {

    private Context mContext;

    private IWonderScenicPresenter mPresenter;

    public WonderScenicModelImpl(Context mContext, IWonderScenicPresenter mPresenter) {
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }


    @Override
    public void onLoadWonderScenicDataFromHttp(int productId, int pn, int pageSize, Subscriber<WonderScenicBean> subscriber) {
        // subscribeOn moves the request off the main thread, and observeOn returns each callback
        // to it, so the subscriber may touch views.
        RestAdapterUtils.getRestAPI(BASE_URL,
                WonderScenicAPI.class)
                .loadWonderScenicDataFromHttp(productId, pn, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void onLoadTagListFromHttp(int askType, int cityId, int productId, String productType, int searchTag, int pn, int pageSize, Subscriber<ScenicSpotListBean> subscriber) {

    }
}
