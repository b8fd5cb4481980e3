package com.evrator.baidaitravel.ui_ver4.login.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

import rx.Subscriber;

public interface ILoginModel {

    int TYPE_WECHAT_TYPE  = 1;
    int TYPE_QQ_TYPE = 2;
    int TYPE_SINA_TYPE = 3;

    /**
     * 百代账号登录
     *
     * @param context
     * @param username
     * @param password
     * @param callback
     */
    void loginAction(Context context, String username, String password, Subscriber<UserInfoBean> callback);

    /**
     * 第三方登录绑定手机号码
     * @param context
     * @param username
     * @param password
     * @param verifyCode
     * @param inviteCode
     * @param snsOpenid
     * @param snsInfo
     * @param snsType 1 微信 2 qq  3 微博
     * @param callback
     */
    void loginAndBindPhoneAction(Context context, String username, String password, String verifyCode, String inviteCode,
                                 String snsOpenid, String snsInfo, int snsType, Subscriber<UserInfoBean> callback);

    /**
     * 用户注册
     * @param context
     * @param phone
     * @param password
     * @param verifyCode
     * @param inviteCode
     * @param callback
     */
    void registAction(Context context, String phone, String password, String verifyCode, String inviteCode, Subscriber<UserInfoBean> callback);

    /**
     * 发送验证码
     * @param context
     * @param phone
     * @param codeType
     * @param imageVerificationCode
     * @param callback
     */
    void sendVerifycodeAction(Context context, String phone, String codeType,String imageVerificationCode, Subscriber<UserInfoBean> callback);

    /**
     * 找回密码
     * @param context
     * @param phone
     * @param password
     * @param verifyCode
     * @param callback
     */
    void verifyAction(Context context, String phone, String password, String verifyCode, Subscriber<UserInfoBean> callback);

    void getWeChatUid(String code, String appId, String appSecret, String grantType,Subscriber<UserInfoBean> callback);


}
