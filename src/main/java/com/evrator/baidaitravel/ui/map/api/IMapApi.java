/*
 * Declares the two Retrofit calls for map points; each returns an rx Observable that emits one
 * parsed IMapBean.
 */
package com.evrator.baidaitravel.ui.map.api;

import com.evrator.baidaitravel.ui.map.bean.IMapBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IMapApi {


    /**
     * Requests the points around a centre for a given radius and productType. Each argument is
     * sent as a URL query parameter under the key written here, such as longtitude, even though
     * the method is POST.
     */
    @POST("mapApi/mapList.htm")
    Observable<IMapBean> getMapMarkerForLkist(@Query("token") String token,
                                              @Query("longtitude") String longtitude,
                                              @Query("latitude") String latitude,
                                              @Query("radius") String radius,
                                              @Query("productType") String productType,
                                              @Query("personalLng") String personalLng,
                                              @Query("personalLat") String personalLat);

    /**
     * Requests one product's entry by id and type, along with the caller's coordinates.
     */
    @POST("mapApi/mapDetail.htm")
    Observable<IMapBean>getMapMarker(@Query("token") String token,
                                     @Query("productId") String pId,
                                     @Query("productType") String type,
                                     @Query("longtitude") String longtitude,
                                     @Query("latitude") String latitude);




}
