/*
 * Implements the model by building Retrofit services through RestAdapterUtils against
 * IApiConfig.BASE_URL and subscribing the caller's Subscriber. Both calls run the request on the
 * IO scheduler and deliver onNext, onError and onCompleted on the Android main thread, so
 * subscribers may update views directly.
 */
package com.evrator.baidaitravel.ui.jouer.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.jouer.api.FoodBusines;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.model.FoodBusinesModel;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodBusinesModleImp implements FoodBusinesModel, IApiConfig {
    /**
     * subscribeOn(io) moves the network call off the main thread, and observeOn(mainThread) placed
     * after it routes results to the subscriber on the UI thread.
     */
    @Override
    public void loadData(Context context, String token, int productId, String productType, String longitude, String latitude,
                         Subscriber<BusinesBean> subscriber) {
        //商家详情界面数据
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, FoodBusines.class, context).
                getBusines(token, productId, productType,longitude,latitude).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
    }

    /**
     * Unlike loadData, this uses the FoodBusines interface from the food package, whose getItem
     * takes a page number. The returned Subscription is not kept, so only the subscriber itself
     * can unsubscribe.
     */
    @Override
    public void getList(Context context, String token, int shoplId, String productType, int page, Subscriber<GoodsListBean> subscriber) {
        //商家美食页面数据
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, com.evrator.baidaitravel.ui.food.api.FoodBusines.class, context).
                getItem(token, shoplId, productType, page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
    }
}
