/*
 * Fetches gift-card detail and consumption-record data. Each method builds a VIPCardApi client on
 * BASE_URL from IApiConfig, performs the request on the io scheduler and hands the parsed bean to
 * the caller's subscriber on the Android main thread. No token is sent and no state is kept.
 */
package com.evrator.baidaitravel.ui.giftcard.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.api.VIPCardApi;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VIPCardDetailBuyModel implements IApiConfig {
    public void getBuyCardDetail(Context context, String cardTypeId, Subscriber<VIPCardDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .getBuyCardDetail(cardTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same request shape as getBuyCardDetail but against the activation endpoint; both return a
     * VIPCardDetailBean.
     */
    public void getActivateCardDetail(Context context, String cardTypeId, Subscriber<VIPCardDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .getActivateCardDetail(cardTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getCardConsumptionRecord(Context context, String cardId, int pageSize, int pageNo, Subscriber<CardConsumptionRecordBean> subscriber) {
        // pageSize and pageNo are forwarded unchanged, with no range checks here, so paging limits
        // are left to the server.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .getCardConsumptionRecord(cardId, pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
