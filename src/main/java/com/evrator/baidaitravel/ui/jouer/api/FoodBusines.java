/*
 * Declares a Retrofit POST call that fetches merchant details as an RxJava Observable of
 * BusinesBean. It sends the token, product id and type, longitude and latitude as query
 * parameters.
 */
package com.evrator.baidaitravel.ui.jouer.api;

import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FoodBusines {

    @POST("priceApi/merchantDetailNew.htm")
    Observable<BusinesBean> getBusines(@Query("token") String token,
                                       @Query("productId") int hostelId,
                                       @Query("productType") String type,
                                       @Query("longitude") String longitude,
                                       @Query("latitude") String latitude);

}
