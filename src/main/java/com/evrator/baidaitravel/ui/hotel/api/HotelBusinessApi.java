/*
 * Declares the Retrofit endpoint that POSTs a token and a product id as query parameters to
 * priceApi/hotelDetail.htm and emits the reply as a HotelBusinessBean.
 */
package com.evrator.baidaitravel.ui.hotel.api;

import com.evrator.baidaitravel.ui.hotel.bean.HotelBusinessBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HotelBusinessApi {
    /**
     * 酒店的商品信息
     */
    @POST("priceApi/hotelDetail.htm")
    Observable<HotelBusinessBean> getHotelBusiness(@Query("token") String token,
                                                   @Query("productId") String productId);
}
