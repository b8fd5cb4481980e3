/*
 * Sends the account-settings requests of the mine section: updating a phone number, checking a
 * captcha for a new phone, changing the password and posting a suggestion. Each method builds a
 * SettingPhoneApi for BASE_URL with the given context and calls one endpoint. It runs the request
 * on RxJava's io scheduler and hands the MineIconBean reply to the caller's Subscriber on the
 * Android main thread. The class holds no fields, so nothing ties one call to another.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.SettingPhoneApi;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineNewPhoneModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * BASE_URL is the constant inherited from IApiConfig, and implementing that interface is how each
 * method here reaches it.
 */
public class MineNewPhoneModelImpl implements IMineNewPhoneModel, IApiConfig {
    @Override
    public void upDataPhone(Context context,String userId ,String phone, Subscriber<MineIconBean> subscriber) {
        SettingPhoneApi api = RestAdapterUtils.getRestAPI(BASE_URL,SettingPhoneApi.class,context);
        api.updateMinePhone(userId,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The captcha check replies with the same MineIconBean type as the phone update, so one
     * Subscriber type serves both, and its onNext or onError runs on the main thread, where views
     * may be touched.
     */
    @Override
    public void checkNewPhone(Context context,String userId ,String captcha, Subscriber<MineIconBean> subscriber) {
        SettingPhoneApi api = RestAdapterUtils.getRestAPI(BASE_URL,SettingPhoneApi.class,context);
        api.checkMinePhone(userId,captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void changePwd(Context context, String userId, String oldPwd, String newPwd, Subscriber<MineIconBean> subscriber) {
        SettingPhoneApi api = RestAdapterUtils.getRestAPI(BASE_URL,SettingPhoneApi.class,context);
        api.changePwd(userId,oldPwd,newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * subscribe starts the request and its returned Subscription is dropped, so cancelling has to
     * go through the caller's Subscriber, for example its unsubscribe().
     */
    @Override
    public void postSuggest(Context context, String userId, String suggest, String phone, Subscriber<MineIconBean> subscriber) {
        SettingPhoneApi api = RestAdapterUtils.getRestAPI(BASE_URL,SettingPhoneApi.class,context);
        api.postSuggest(userId,suggest,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
