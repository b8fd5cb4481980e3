/*
 * Sends the app's login, registration, verification-code, password-reset and WeChat sign-in
 * requests through a LoginApi obtained from RestAdapterUtils, each as an RxJava chain. Each chain
 * subscribes on the io scheduler, checks or fills in the UserInfoBean in a map or flatMap step,
 * and delivers it to the caller's Subscriber on the Android main thread. Successful logins and
 * registrations are written to SharedPreferenceHelper before the subscriber sees them. Third-party
 * flows fill a missing nickname or photo from the social profile JSON. getWeChatUid chains three
 * requests: the WeChat token, then the WeChat profile, then the server's third-party login.
 */
package com.evrator.baidaitravel.ui_ver4.login.model;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.login.bean.SinaUserBean;
import com.evrator.baidaitravel.ui.login.bean.TencentBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.bean.WXTokenBean;
import com.evrator.baidaitravel.ui.login.bean.WXUIDBean;
import com.evrator.baidaitravel.ui_ver4.login.api.LoginApi;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.ForgetPwRequestBean;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.LoginRequestBean;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.RegistRequestBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, and each method builds its own LoginApi. BASE_URL_NEW_VERISON is used
 * unqualified because the class implements IApiConfig.
 */
public class ILoginModelImpl implements ILoginModel ,IApiConfig{

    /**
     * Phone and password login. Besides the credentials, the request carries the IMEI, device
     * name, OS "ANDROID" and the JPush registration id. No scheduler is set between subscribeOn
     * and map, so the map, including the preference write, runs on the io thread. Network errors
     * reach the callback's onError, while server-side failures arrive in onNext unchanged.
     */
    @Override
    public void loginAction(Context context, final String username, final String password, Subscriber<UserInfoBean> callback) {
        LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON,LoginApi.class,context);
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setDeviceId(DeviceUtils.getIMEI(context));
        requestBean.setDeviceOS("ANDROID");
        requestBean.setDeviceType(DeviceUtils.getDeviceName());
        requestBean.setMobile(username);
        requestBean.setPw(password);
        requestBean.setRegistrationId(JPushInterface.getRegistrationID(context));
        restAPI.loginFromHttp(requestBean).subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("登录结果:"+userInfoBean.getErrMsg());
                        // A failed response passes through untouched and nothing is saved.
                        // getData() is only read once success is confirmed.
                        if (!userInfoBean.isSuccessful())
                            return userInfoBean;
                        // The account, password and isThird flag (0 here) are set before
                        // saveUserInfo, so the stored record includes them.
                        userInfoBean.getData().setAccount(username);
                        userInfoBean.getData().setPassword(password);
                        userInfoBean.getData().setIsThird(0);
                        SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());
                        LogUtils.LOGE(userInfoBean.getData().toString());
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Uses the same loginFromHttp endpoint as loginAction, and adds the verify code, invite code
     * and social openid, profile JSON and type.
     */
    @Override
    public void loginAndBindPhoneAction(Context context, final String username, final String password, String verifyCode, String inviteCode, final String snsOpenid, final String snsInfo, final int snsType,Subscriber<UserInfoBean> callback) {
        LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON,LoginApi.class,context);
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setDeviceId(DeviceUtils.getIMEI(context));
        requestBean.setDeviceOS("ANDROID");
        requestBean.setDeviceType(DeviceUtils.getDeviceName());
        requestBean.setMobile(username);
        requestBean.setPw(password);
        requestBean.setRegistrationId(JPushInterface.getRegistrationID(context));
        requestBean.setVerifyCode(verifyCode);
        requestBean.setInviteCode(inviteCode);
        requestBean.setSnsOpenid(snsOpenid);
        requestBean.setSnsInfo(snsInfo);
        // Maps the int constant to the server's string: 1 gives "WECHAT", 2 gives "QQ", 3 gives
        // "WEIBO". There is no default, so any other value calls no setter.
        switch (snsType) {
            case ILoginModel.TYPE_WECHAT_TYPE:
                requestBean.setSnsType("WECHAT");
                break;
            case ILoginModel.TYPE_QQ_TYPE:
                requestBean.setSnsType("QQ");
                break;
            case ILoginModel.TYPE_SINA_TYPE:
                requestBean.setSnsType("WEIBO");
                break;
        }

        restAPI.loginFromHttp(requestBean).subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("登录结果:"+userInfoBean.getErrMsg());
                        // The nickname and photo are parsed from snsInfo before the success check,
                        // so the error branch can use them too. For example, snsType 2 reads
                        // TencentBean's nickname and figureurl_qq_2. For an unlisted type, both
                        // stay null.
                        String snsNickname = null;
                        String snsPhotoUrl = null;
                        if (snsType == ILoginModel.TYPE_WECHAT_TYPE) {
                            WXUIDBean wxuidBean = GsonTools.getBean(snsInfo, WXUIDBean.class);
                            snsNickname = wxuidBean.getNickname();
                            snsPhotoUrl = wxuidBean.getHeadimgurl();
                        } else if (snsType == ILoginModel.TYPE_QQ_TYPE) {
                            TencentBean tencentBean = GsonTools.getBean(snsInfo, TencentBean.class);
                            snsNickname = tencentBean.getNickname();
                            snsPhotoUrl = tencentBean.getFigureurl_qq_2();
                        } else if (snsType == ILoginModel.TYPE_SINA_TYPE) {
                            SinaUserBean sinaUserBean = GsonTools.getBean(snsInfo, SinaUserBean.class);
                            snsNickname = sinaUserBean.getScreen_name();
                            snsPhotoUrl = sinaUserBean.getAvatar_large();
                        }
                        // On success, the server's nickname and photo are kept when they are
                        // non-empty, and the social values only fill blanks.
                        if (userInfoBean.isSuccessful()) {
                            if(TextUtils.isEmpty(userInfoBean.getData().getNickName()))
                                userInfoBean.getData().setNickName(snsNickname);
                            if(TextUtils.isEmpty(userInfoBean.getData().getPhotoUrl()))
                                userInfoBean.getData().setPhotoUrl(snsPhotoUrl);
                            userInfoBean.getData().setAccount(username);
                            userInfoBean.getData().setPassword(password);
                            // isThird is 1 here, unlike the 0 used for plain phone login and
                            // registration.
                            userInfoBean.getData().setIsThird(1);
                            SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());
                            LogUtils.LOGE(userInfoBean.getData().toString());
                        }else {
                            // Only for error code 100122, the social name and icon are saved on
                            // their own, without a full user record. Any other error stores
                            // nothing.
                            if (userInfoBean.getErrCode() == 100122) {
                                SharedPreferenceHelper.saveUserName(snsNickname);
                                SharedPreferenceHelper.saveUserIcon(snsPhotoUrl);
                            }
                        }
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes the same device and credential fields as loginAction plus the verify and invite codes,
     * sent as a RegistRequestBean to registFromHttp. On success, the new account is stored the
     * same way, with isThird 0.
     */
    @Override
    public void registAction(Context context, final String phone, final String password, String verifyCode, String inviteCode,Subscriber<UserInfoBean> callback) {
        LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON,LoginApi.class,context);
        RegistRequestBean request = new RegistRequestBean();
        request.setDeviceId(DeviceUtils.getIMEI(context));
        request.setDeviceOS("ANDROID");
        request.setDeviceType(DeviceUtils.getDeviceName());
        request.setMobile(phone);
        request.setPw(password);
        request.setRegistrationId(JPushInterface.getRegistrationID(context));
        request.setVerifyCode(verifyCode);
        request.setInviteCode(inviteCode);
        restAPI.registFromHttp(request).subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("注册结果:"+userInfoBean.getErrMsg());
                        if (!userInfoBean.isSuccessful())
                            return userInfoBean;
                        userInfoBean.getData().setAccount(phone);
                        userInfoBean.getData().setPassword(password);
                        userInfoBean.getData().setIsThird(0);
                        SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());
                        LogUtils.LOGE(userInfoBean.getData().toString());
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Passes the phone, codeType, IMEI and image verification code as separate arguments. The map
     * only logs, so the response reaches the callback unchanged and nothing is stored.
     */
    @Override
    public void sendVerifycodeAction(Context context, String phone, String codeType, String imageVerificationCode, Subscriber<UserInfoBean> callback) {
        LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON,LoginApi.class,context);
        restAPI.sendVerifyCodeFromHttp(phone,codeType,DeviceUtils.getIMEI(context),imageVerificationCode)
                .subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("发送验证码结果:"+userInfoBean.getErrMsg());
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Password reset sends only the mobile, new password and code, with no device fields. The
     * response is logged and passed on, and nothing is saved locally.
     */
    @Override
    public void verifyAction(Context context, String username, String password, String verifyCode, Subscriber<UserInfoBean> callback) {
        LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, LoginApi.class,context);
        ForgetPwRequestBean bean = new ForgetPwRequestBean();
        bean.setMobile(username);
        bean.setPw(password);
        bean.setVerifyCode(verifyCode);
        restAPI.forgetPwFromHttp(bean).subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("修改密码结果:"+userInfoBean.getErrMsg());

                        userInfoBean.isSuccessful();
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void getWeChatUid(String code, String appId, String appSecret, String grantType, final Subscriber<UserInfoBean> callback) {
        //获取UID数据集
        if(callback==null)
            throw new NullPointerException("没有设置回调");
        // The WeChat calls use the HTTPS adapter, which needs no Context. The server login further
        // down builds its own LoginApi on BASE_URL_NEW_VERISON.
        final LoginApi api = RestAdapterUtils.getHttpsRestAPI(LoginApi.class);
        api.getWXToken(appId,appSecret,code,grantType)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<WXTokenBean, Observable<WXUIDBean>>() {
                    @Override
                    public Observable<WXUIDBean> call(WXTokenBean wxTokenBean) {
                        // A null token response becomes onError through Observable.error, so the
                        // profile and login requests never run.
                        if(wxTokenBean==null)
                            return Observable.error(new IllegalArgumentException("微信获取Access_token出错"));
                        // The access token and openid from the token response feed the profile
                        // request.
                        return api.getWXUID(wxTokenBean.getAccess_token(),wxTokenBean.getOpenid());
                    }
                }).flatMap(new Func1<WXUIDBean, Observable<UserInfoBean>>() {
            @Override
            public Observable<UserInfoBean> call(final WXUIDBean wxuidBean) {
                // A null profile likewise ends the chain with onError before the server login.
                if(wxuidBean==null)
                    return Observable.error(new IllegalArgumentException("微信获取unionid出错"));
                // No Context parameter is available here, so the application-wide
                // EvraTorApp.mContext supplies the IMEI, JPush id and REST adapter.
                LoginApi restAPI = RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, LoginApi.class, EvraTorApp.mContext);
                LoginRequestBean requestBean = new LoginRequestBean();
                requestBean.setDeviceId(DeviceUtils.getIMEI(EvraTorApp.mContext));
                requestBean.setDeviceOS("ANDROID");
                requestBean.setDeviceType(DeviceUtils.getDeviceName());
                requestBean.setRegistrationId(JPushInterface.getRegistrationID(EvraTorApp.mContext));
                requestBean.setSnsOpenid(wxuidBean.getOpenid());
                requestBean.setSnsType("WECHAT");
                // The whole profile is serialized as snsInfo. This is the same JSON shape
                // loginAndBindPhoneAction parses back into WXUIDBean when snsType is 1.
                requestBean.setSnsInfo(GsonTools.gsonToString(wxuidBean));
                // This inner map runs inside the flatMap, still on the io thread, before observeOn
                // hands the result to the main thread.
                return restAPI.thirdLoginFromHttp(requestBean).map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("收到回调："+userInfoBean.isSuccessful()+" name="+wxuidBean.getNickname());
                        // On success, the record is marked third-party, and WeChat's nickname and
                        // head image fill only an empty server nickname or photo before saving.
                        if(userInfoBean.isSuccessful()){
                            userInfoBean.getData().setIsThird(1);
                            if(TextUtils.isEmpty(userInfoBean.getData().getNickName()))
                            userInfoBean.getData().setNickName(wxuidBean.getNickname());
                            if(TextUtils.isEmpty(userInfoBean.getData().getPhotoUrl()))
                            userInfoBean.getData().setPhotoUrl(wxuidBean.getHeadimgurl());
                            SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());
                        }else {
                            // With error code 100122, only the WeChat name and icon are saved.
                            // Other errors save neither.
                            if (userInfoBean.getErrCode() == 100122) {
                                SharedPreferenceHelper.saveUserName(wxuidBean.getNickname());
                                SharedPreferenceHelper.saveUserIcon(wxuidBean.getHeadimgurl());
                            }
                        }
                        // The openid, the profile JSON and type 1 are saved whatever the server
                        // answered, including errors, after the branch above has run.
                        SharedPreferenceHelper.saveSnsOpenid(wxuidBean.getOpenid());
                        SharedPreferenceHelper.saveSnsInfo(GsonTools.gsonToString(wxuidBean));
                        SharedPreferenceHelper.saveSnsType(ILoginModel.TYPE_WECHAT_TYPE);

                        return userInfoBean;
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


}
