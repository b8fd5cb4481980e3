/*
 * Retrofit call that posts a token as a form field to fetch the default receiving address, which
 * it emits through an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DefAddressApi {
    @FormUrlEncoded
    @POST("receiveAddressApi/getDefaultAddress.htm")
    Observable<DefAddressBean> getAddress(@Field("token") String token);

}
