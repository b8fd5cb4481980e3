/*
 * Loads hotel business details by building a HotelBusinessApi client against BASE_URL, which is
 * inherited from IApiConfig, and subscribing the caller's subscriber to its request. The request
 * runs on RxJava's IO scheduler, and results and errors are delivered on the Android main thread,
 * so the subscriber can touch views.
 */
package com.evrator.baidaitravel.ui.hotel.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.hotel.api.HotelBusinessApi;
import com.evrator.baidaitravel.ui.hotel.bean.HotelBusinessBean;
import com.evrator.baidaitravel.ui.hotel.model.HotelBusinessModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelBusinessModleImp implements HotelBusinessModel, IApiConfig {
    @Override
    public void loadData(Context context, String token, String productId, Subscriber<HotelBusinessBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HotelBusinessApi.class, context)
                .getHotelBusiness(token, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
