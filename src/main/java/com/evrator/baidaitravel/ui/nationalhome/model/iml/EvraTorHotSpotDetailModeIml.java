/*
 * Implements EvraTorHotSpotDetilModel by asking EvraTorHotSpotDetailApi for one hot spot's detail.
 * The id and category go through unchanged, the call runs on the io scheduler, and the result is
 * observed on the Android main thread.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.EvraTorHotSpotDetailApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;
import com.evrator.baidaitravel.ui.nationalhome.model.EvraTorHotSpotDetilModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvraTorHotSpotDetailModeIml implements EvraTorHotSpotDetilModel, IApiConfig {


    @Override
    public void loadHotSpotDetailData(Context context, int hotSpotId, String catgory, Subscriber<EvraTorHotSpotDetailBean> subscriber) {
        // The list model builds its client from this same EvraTorHotSpotDetailApi interface and
        // base URL, so changes to that interface reach both models.
        RestAdapterUtils.getRestAPI(BASE_URL, EvraTorHotSpotDetailApi.class, context)
                .getHotSpotDetailData(hotSpotId, catgory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
