/*
 * Fetches a city's home data by id through CityHomeApi on an IO thread and delivers the
 * CityHomeBean to the caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.destination.model;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.destination.api.CityHomeApi;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityHomeModel implements IApiConfig {

    /**
     * Returns nothing: the result and any error reach only the given subscriber, which is also the
     * handle for cancelling the request.
     */
    public void getCityHome(String cityId, Subscriber<CityHomeBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, CityHomeApi.class)
                .getCityHome(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
