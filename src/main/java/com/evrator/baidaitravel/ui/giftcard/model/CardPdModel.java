/*
 * Wraps the gift-card password, payment and phone-change HTTP calls. Each method builds a
 * VIPCardApi client (LoginApi for sending codes) against BASE_URL, which comes from IApiConfig,
 * and calls one endpoint. The request runs on the io scheduler, and the result reaches the
 * caller's subscriber on the Android main thread. No state is kept between calls, and presenters
 * decide what to do with each result. Some calls add a user token read at call time and some send
 * none, so that token must already be stored before those calls run.
 */
package com.evrator.baidaitravel.ui.giftcard.model;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.api.VIPCardApi;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.ui.login.api.LoginApi;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardPdModel implements IApiConfig {
    /**
     * Sends no token, and the nine strings reach the endpoint in the order received, so callers
     * must pass them positionally exactly as listed.
     */
    public void createPd(Context context, String cardNo, String pdPwd, String phone, String verCode, String payNo, String cardPrice, String payTotal, String submitPrice, String payType, Subscriber<CreatePdBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .createPd(cardNo, pdPwd, phone, verCode, payNo, cardPrice, payTotal, submitPrice, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void checkPd(Context context, String pdPwd, Subscriber<CreatePdBean> subscriber) {
        // The token is read from SharedPreferenceHelper each time this runs rather than cached, so
        // the latest stored value is sent with the password.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .checkPd(pdPwd, SharedPreferenceHelper.getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getPaySign(Context context, String billNo, String cardPrice, String cardNo, String payTotal, Subscriber<SignBean> subscriber) {
        // Appends the stored user token after billNo, while cardPrice, cardNo and payTotal reach
        // the endpoint exactly as passed.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .getPaySign(billNo, SharedPreferenceHelper.getUserToken(), cardPrice, cardNo, payTotal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike checkPd, getPaySign and the phone checks, this call takes its token from
     * EvraTorApp.mContext.getToken().
     */
    public void pay(Context context, String billNo, String paySign, String cardNo, String payTotal, Subscriber<CreatePdBean> subscriber) {
        // Argument order differs from this method's signature: the endpoint gets payTotal before
        // cardNo.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .pay(billNo, paySign, payTotal, cardNo, EvraTorApp.mContext.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void forgetPd(Context context, String cardNo, String VerCode, String phone, Subscriber<CreatePdBean> subscriber) {
        // Sends no token; only the card number, code and phone go to the endpoint.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .forgetPd(cardNo, VerCode, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void changePd(Context context, String cardNo, String oldPdPwd, String newPdPwd, String phone, String VerCode, Subscriber<CreatePdBean> subscriber) {
        // The endpoint receives VerCode before phone, the reverse of this method's parameter
        // order, so callers follow the signature here, not the endpoint's.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .changePd(cardNo, oldPdPwd, newPdPwd, VerCode, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void verifyPhoneVerCode(Context context, String phone, String VerCode, Subscriber<CreatePdBean> subscriber) {
        // Sends only the phone and code, with no token or card number.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .verifyPhoneVerCode(phone, VerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void verifyOldPhone(Context context, String phone, String authNum, String cardNo, Subscriber<CreatePdBean> subscriber) {
        // Sends the stored user token last, after phone, authNum and cardNo.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .verifyOldPhone(phone, authNum, cardNo, SharedPreferenceHelper.getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void verifyNewPhone(Context context, String oldPhone, String oldVerCode, String newPhone, String newVercode, Subscriber<CreatePdBean> subscriber) {
        // Both the old and the new phone, each with its code, go in one request, followed by the
        // stored user token.
        RestAdapterUtils.getRestAPI(BASE_URL, VIPCardApi.class, context)
                .verifyNewPhone(oldPhone, oldVerCode, newPhone, newVercode, SharedPreferenceHelper.getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void sendVerificationCodeAction(Context context, String phone, String type, Subscriber<UserInfoBean> subscriber) {
        // Uses LoginApi rather than VIPCardApi and yields a UserInfoBean; type is forwarded
        // unchanged, so its meaning is set by the caller.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context)
                .sendVerificationCodeFromHttp(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
