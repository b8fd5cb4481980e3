/*
 * Requests a verification code for a phone through VerificationCodeApi, running on the io
 * scheduler and delivering the VerificationCodeBean on the main thread.
 */
package com.evrator.baidaitravel.ui.giftcard.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.api.VerificationCodeApi;
import com.evrator.baidaitravel.ui.giftcard.bean.VerificationCodeBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerificationCodeModel {

    public void getVerificationCode(Context context, String phone, String validateVerification, Subscriber<VerificationCodeBean> subscriber) {
        // The class does not implement IApiConfig, so BASE_URL is reached through the interface
        // name; validateVerification is passed through unchanged.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, VerificationCodeApi.class, context)
                .sendVerificationCodeFromHttp(phone, validateVerification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
