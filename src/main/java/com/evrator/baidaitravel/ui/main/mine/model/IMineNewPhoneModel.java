/*
 * Declares account-setting requests that all take a token and all answer with a MineIconBean. They
 * check a new phone number, update the phone, change the password from an old to a new one, and
 * post a suggestion with contact details.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

import rx.Subscriber;

public interface IMineNewPhoneModel {

    void checkNewPhone(Context context, String token, String phone, Subscriber<MineIconBean> subscriber);

    void upDataPhone(Context context, String token, String phone, Subscriber<MineIconBean> subscriber);

    void changePwd(Context context, String token, String oldPwd, String newPwd, Subscriber<MineIconBean> subscriber);

    void postSuggest(Context context, String token, String content, String contact, Subscriber<MineIconBean> subscriber);

}
