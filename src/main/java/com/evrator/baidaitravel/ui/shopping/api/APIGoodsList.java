/*
 * Retrofit service for the goods list. It sends productId and productType as form fields in a POST
 * and emits the parsed GoodsListBean response as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.shopping.api;

import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface APIGoodsList {
    /**
     * 商品列表
     *
     * @param productId
     * @param productType
     * @return
     */
    @FormUrlEncoded
    @POST("priceApi/goodsList.htm")
    Observable<GoodsListBean> loadGoodsList(@Field("productId") int productId, @Field("productType") String productType);
}
