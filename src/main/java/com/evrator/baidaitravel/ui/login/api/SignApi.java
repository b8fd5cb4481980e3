/*
 * Declares a single parameterless GET that fetches sign-time data from the server as a SignBean.
 */
package com.evrator.baidaitravel.ui.login.api;

import com.evrator.baidaitravel.ui.base.bean.SignBean;

import retrofit2.http.GET;

import rx.Observable;

public interface SignApi {

    @GET("tripOrder/getSignTime.htm")
    Observable<SignBean> getSignTime();
}
