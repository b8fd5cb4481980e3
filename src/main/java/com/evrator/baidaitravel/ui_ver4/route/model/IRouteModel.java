/*
 * Contract for loading one route's details by id and handing the result to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui_ver4.route.model;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;

import rx.Subscriber;

public interface IRouteModel {
    void selectRouteDetailsAction(Context context, String id, Subscriber<RouteDetailBean> subscriber);
}
