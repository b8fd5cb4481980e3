/*
 * Model contract for the merchant screens: loadData fetches merchant details and getList fetches
 * one page of a shop's goods. Each method hands its result to the caller's RxJava Subscriber
 * instead of returning it.
 */
package com.evrator.baidaitravel.ui.jouer.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

import rx.Subscriber;

public interface FoodBusinesModel {
    void loadData(Context context, String token, int productId, String productType,String longitude,String latitude,
                  Subscriber<BusinesBean> subscriber);
    void getList(Context context,String token,int shoplId,String productType,int page,Subscriber<GoodsListBean> subscriber);
}
