/*
 * Retrofit interface with one parameterless POST that emits the destination city list as an
 * Observable.
 */
package com.evrator.baidaitravel.ui.main.home.api;

import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;

import retrofit2.http.POST;

import rx.Observable;

/**
 * 选择目的地Api
 */

public interface ChooseDestinationApi {
    @POST("countryApi/cityList.htm")
    Observable<ChooseDestinationBean>getChooseDestination();
}
