/*
 * Retrofit call that posts the token, goods id, product id, product type, longitude and latitude
 * as form fields, and emits the goods detail as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FoodGoodsDetailApi {

    /**
     * All six values are strings, so the caller must format ids and coordinates as text before the
     * call.
     */
    @FormUrlEncoded
    @POST("priceApi/optimalDetailNew.htm")
    Observable<FoodGoodsDetailBean> getGoodsDetail(@Field("token") String token,
                                                   @Field("goodId") String goodId,
                                                   @Field("productId") String productId,
                                                   @Field("productType") String productType,
                                                   @Field("longitude") String longitude,
                                                   @Field("latitude") String latitude);
}
