/*
 * Retrofit endpoint that asks the server to send a verification code to a mobile number, passing
 * sendType through as a query parameter and returning the reply as an Observable of
 * VerificationCodeBean.
 */
package com.evrator.baidaitravel.ui.giftcard.api;

import com.evrator.baidaitravel.ui.giftcard.bean.VerificationCodeBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VerificationCodeApi {
    @POST("member/sendVerificationCode.htm")
    Observable<VerificationCodeBean> sendVerificationCodeFromHttp(@Query("mobile") String mobile,
                                                            @Query("sendType") String sendType);
}
