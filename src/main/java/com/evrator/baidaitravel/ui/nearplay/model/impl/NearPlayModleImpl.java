/*
 * Fetches a page of nearby recommendations by building a NearPlayApi client for BASE_URL, which
 * comes from IApiConfig, and passing the caller's subscriber straight through.
 */
package com.evrator.baidaitravel.ui.nearplay.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nearplay.api.NearPlayApi;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.nearplay.model.INearRecommendModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearPlayModleImpl implements INearRecommendModel, IApiConfig {
    @Override
    public void loadData(Context context, int productId, String articleType, String sort, int pn, int psize, Subscriber<NearRecommendBean> subscriber) {
        // The HTTP call runs on the io scheduler, and callbacks are moved to the Android main
        // thread so the subscriber can update views. subscribe returns at once, and the result
        // arrives later.
        RestAdapterUtils.getRestAPI(BASE_URL, NearPlayApi.class, context)
                .loadNearRecommendDataFromHttp(productId,articleType,sort,pn,psize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
