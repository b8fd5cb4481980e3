/*
 * Implements IRouteModel by calling RouteApi with the route id and routing the resulting
 * RouteDetailBean stream to the caller's subscriber.
 */
package com.evrator.baidaitravel.ui_ver4.route.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.route.api.RouteApi;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IRouteModelImpl implements IRouteModel, IApiConfig {

    @Override
    public void selectRouteDetailsAction(Context context, String id, Subscriber<RouteDetailBean> subscriber) {
        // The request runs on the io scheduler, and results and errors reach the subscriber on the
        // Android main thread, where it may update views.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, RouteApi.class, context)
                .selectRouteDetailsfromHttp(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
