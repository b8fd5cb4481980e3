/*
 * Retrofit calls for a food merchant page: one loads the merchant details and one loads a list of
 * goods, both for a product id and type.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FoodBusines {
    /**
     * 美食商家部分
     * @param token
     * @param productId 产品ID
     * @return
     */
    @POST("priceApi/merchantDetailNew.htm")
    Observable<FoodBusinesBean> getBusines(@Query("token") String token , @Query("productId")int productId, @Query("productType") String productType);

    /**
     * 美食复购列表部分
     * @param token
     * @param productType  产品类型    spots/hotel/restaurant/activity
     * @return
     */
    @POST("priceApi/optimalList.htm")
    Observable<GoodsListBean> getItem(@Query("token") String token, @Query("productId")int productId, @Query("productType") String productType, @Query("optimalType") int optimalType);
}
