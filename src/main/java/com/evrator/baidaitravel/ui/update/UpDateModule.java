/*
 * Issues the IUpDateApi requests through Retrofit, running each network call on the io scheduler
 * and delivering the UpDateBean, or the error, to the caller's Subscriber on the Android main
 * thread.
 */
package com.evrator.baidaitravel.ui.update;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpDateModule implements IApiConfig {
    public void loadUpDate(int platformType, Subscriber<UpDateBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, IUpDateApi.class)
                .getUpDateJson(platformType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadUpDateNew(int platformType, Subscriber<UpDateBean> subscriber) {
        // Unlike loadUpDate, uses a fixed base address instead of IApiConfig's BASE_URL and calls
        // the path-parameter endpoint.
        RestAdapterUtils.getRestAPI("http://api.travelapp.example/apiNew/", IUpDateApi.class)
                .getUpDateJsonNew(platformType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
