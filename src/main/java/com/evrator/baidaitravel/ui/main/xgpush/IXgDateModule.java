/*
 * Registers the device's push token, device type, longitude, latitude and city id with the server
 * and gives the parsed UpDateBean to the caller's subscriber. The request runs on RxJava's io
 * scheduler and results are observed on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.xgpush;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.update.UpDateBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IXgDateModule implements IApiConfig {

    public void loadUpDate( String token, int deviceType, String longitude,String  latitude, String  cityId, Subscriber<UpDateBean> subscriber) {

        RestAdapterUtils.getRestAPI(BASE_URL, IXgPushApi.class)
                .getDevicePushJson( token,  deviceType, longitude, latitude,cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

}
