/*
 * Runs the article searches declared in SearchApi. Each method gets the Retrofit service for
 * BASE_URL, fills the form fields, runs the request on the RxJava io scheduler and delivers the
 * result to the caller's subscriber on the Android main thread. Page size is fixed at 10 in every
 * call. Nothing is returned, so any cancelling has to go through the subscriber.
 */
package com.evrator.baidaitravel.ui.search.model.impl;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.api.SearchApi;
import com.evrator.baidaitravel.ui.search.model.ISearchModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModelIMPL implements ISearchModel,IApiConfig{
    /**
     * The interface order (keyWord, productType, pn, type) differs from the API order, so
     * arguments are rearranged here, with type sent as askType.
     */
    @Override
    public void searchArticleList(String keyWord, String productType, int pn, int type, Subscriber<ScenicSpotListBean> subscriber) {
        // City id and token are read from EvraTorApp on each call.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, SearchApi.class)
                .searchArticleList(type, EvraTorApp.mContext.getCityID(), productType, keyWord, pn, 10, EvraTorApp.mContext.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends no city id: only ask type, keyword, page number, the fixed size 10 and the stored
     * token.
     */
    @Override
    public void searchAPPMainArticleList(int askType, String searchKeyWord, int pn, Subscriber<ScenicSpotListBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, SearchApi.class)
                .searchAPPMainArticleList(askType, searchKeyWord, pn, 10, EvraTorApp.mContext.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same request shape as searchAPPMainArticleList, plus the application's current city id.
     */
    @Override
    public void searchDestinationMainArticleList(int askType, String searchKeyWord, int pn, Subscriber<ScenicSpotListBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, SearchApi.class)
                .searchDestinationMainArticleList(askType, EvraTorApp.mContext.getCityID(), searchKeyWord, pn, 10, EvraTorApp.mContext.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses the token and city id the caller passes instead of the stored ones, and otherwise
     * builds the same articleList form as searchArticleList.
     */
    @Override
    public void searchArticleListPushLocation(int type, String token, int cityId, String keyword, String productType, int pn, Subscriber<ScenicSpotListBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, SearchApi.class)
                .searchArticleList(type, cityId, productType, keyword, pn, 10, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
