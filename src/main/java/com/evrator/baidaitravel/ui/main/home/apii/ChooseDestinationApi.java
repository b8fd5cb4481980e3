/*
 * Retrofit endpoint that posts to the city list path with no parameters and emits the destination
 * response as an Observable.
 */
package com.evrator.baidaitravel.ui.main.home.apii;

import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;

import retrofit2.http.POST;

import rx.Observable;

public interface ChooseDestinationApi {
    /**
     * 选择目的地
     */
    @POST("countryApi/cityList.htm")
    Observable<ChooseDestinationResponseBean> getChooseDestination();


}
