/*
 * Declares what the login screen's presenter must do: phone and password login, registration,
 * sending SMS codes, code verification with a new password, binding a third-party account to a
 * phone, and starting Sina Weibo, QQ and WeChat sign-in.
 */
package com.evrator.baidaitravel.ui_ver4.login.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;

public interface ILoginPresenter {

    void loginAction(Context context, String phone, String password);

    void loginAndBindPhoneAction(Context context, String tencent_snsInfo, String tencent_snsInfoPhone, String
            tencent_verificationCodP, String tencent_InvatePhone, String tencent_openid, String tencent_token,int
            tencent_snsType);

    void registAction(Context context, String phone, String verificationCodP, String password, String InvatePhone);

    /**
     * sendType is a tag chosen by the caller, which the implementation maps to the server's
     * purpose for the code.
     */
    void sendVerifycodeAction(Context context, String phone, String imageCode,String sendType);

    void verifyAction(Context context, String phone, String verificationCode, String password);

    SsoHandler loginSina(final LoginActivity loginActivity);

    IUiListener loginTencent(final LoginActivity baseActivity);

    void loginWeChat();
}
