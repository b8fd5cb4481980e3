/*
 * Performs two ZxingPayApi lookups keyed by phone, shop code and order number, one returning a
 * SearchShopNameBean and one a ShopnameOrderIdBean. Each runs on the io scheduler, and its result
 * is delivered to the caller's subscriber on the main thread.
 */
package com.evrator.baidaitravel.ui.giftcard.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.api.ZxingPayApi;
import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.ui.giftcard.bean.ShopnameOrderIdBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxingPayShopNameModel {
    public void getShopName(Context context, String phone, String shopCode, String orderNo, Subscriber<SearchShopNameBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ZxingPayApi.class, context)
                .getShopName(phone, shopCode, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Takes shopCode first, unlike getShopName which takes phone first; the values reach the
     * endpoint in this method's own order.
     */
    public void getShopOrderId(Context context,String shopCode,String phone, String orderNo, Subscriber<ShopnameOrderIdBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ZxingPayApi.class, context)
                .getShopOrderId(shopCode,phone,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
