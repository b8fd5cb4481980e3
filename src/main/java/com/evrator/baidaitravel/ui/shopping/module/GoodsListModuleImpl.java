/*
 * Builds the goods-list Retrofit service for BASE_URL and starts the request with the given
 * product id and type. The caller's Subscriber receives the response, or the error, on the Android
 * main thread.
 */
package com.evrator.baidaitravel.ui.shopping.module;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.shopping.api.APIGoodsList;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品列表
 */
public class GoodsListModuleImpl implements IGoodsListModule, IApiConfig {
    @Override
    public void onLosdGoodsListData(int productId, String productType, Subscriber<GoodsListBean> subscriber) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the subscriber touch views directly.
        RestAdapterUtils.getRestAPI(BASE_URL, APIGoodsList.class)
                .loadGoodsList(productId, productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
