/*
 * Declares the Retrofit endpoints for the contact feature. Both are form-encoded POSTs whose
 * responses are parsed into a ContactStatusBean and delivered as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.contact.api;

import com.evrator.baidaitravel.dao.ContactStatusBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactApi {
    @FormUrlEncoded
    @POST("syncApi/syncContactor.htm")
    Observable<ContactStatusBean> syncContact(@Field("token") String token, @Field("syncMobile") String syncMobile);

    @FormUrlEncoded
    @POST("communityApi/sendSms.htm")
    Observable<ContactStatusBean> sendInviteSMS(@Field("phone") String phone);
}
