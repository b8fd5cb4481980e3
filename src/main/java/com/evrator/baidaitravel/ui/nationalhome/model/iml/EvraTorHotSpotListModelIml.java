package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.EvraTorHotSpotDetailApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;
import com.evrator.baidaitravel.ui.nationalhome.model.EvraTorHotSpotListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses EvraTorHotSpotDetailApi, the same API interface as the detail model. pageIndex and pageCount
 * pass through unchanged, and results arrive on the main thread.
 */
public class EvraTorHotSpotListModelIml implements EvraTorHotSpotListModel, IApiConfig {


    @Override
    public void loadHotSpotListData(Context context, int pageIndex, int pageCount, Subscriber<EvraTorHotSpotListRootBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, EvraTorHotSpotDetailApi.class, context)
                .getHotSpotListData(pageIndex, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
