/*
 * Retrofit endpoints for a city's home page data, returned as RxJava Observables of parsed beans.
 */
package com.evrator.baidaitravel.ui.main.destination.api;

import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CityHomeApi {

    @POST("advertApi/getCityAdvert.htm")
    Observable<CityHomeBean> getCityHome(@Query("cityId") String cityId);

    /**
     * Sent as query parameters although the method is POST; pageNo and pageSize page the results.
     */
    @POST("advertApi/getCityMoreAds.htm")
    Observable<CityHomeListBean> loadCitylistcData(@Query("advertTag") int advertTag, @Query("cityId") int cityId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
