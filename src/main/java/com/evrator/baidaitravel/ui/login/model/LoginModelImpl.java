/*
 * Implements the login model with RxJava and the LoginApi REST interface. Each method gets a
 * LoginApi from RestAdapterUtils and sends one request. Every method except loginAction subscribes
 * on the io scheduler and delivers to the caller's Subscriber on the Android main thread.
 * Register, third-party login, setPasswordAction and the WeChat flow write the returned user data
 * through SharedPreferenceHelper before the subscriber sees it. In register, third-party login and
 * setPasswordAction, a response with isSuccessful() false becomes an IllegalArgumentException
 * error; the other calls hand the bean straight to the subscriber to judge.
 */
package com.evrator.baidaitravel.ui.login.model;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.api.LoginApi;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.bean.WXTokenBean;
import com.evrator.baidaitravel.ui.login.bean.WXUIDBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements IApiConfig so its BASE_URL constant can be used here without qualification.
 */
public class LoginModelImpl implements ILoginModel, IApiConfig {
    /**
     * 注册
     *
     * @param mContext
     * @param mobile
     * @param vCode
     * @param password
     * @param subscriber
     */
    @Override
    public void registerAction(Context mContext, final String mobile, String vCode, final String password, Subscriber<UserInfoBean> subscriber) {
        // subscribeOn(Schedulers.io()) makes the request run off the main thread, and the flatMap
        // below runs on that same io thread, so the preference write also stays off the UI thread.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, mContext)
                .registerFromHttp(mobile, vCode, password)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(UserInfoBean inFoBean) {
                        // An unsuccessful response becomes onError carrying the server's message,
                        // so onNext only ever receives a successful registration.
                        if (inFoBean.isSuccessful()){
                            // The mobile and password the caller passed are copied onto the
                            // returned data so they are stored together with it.
                            inFoBean.getData().setMobile(mobile);
                            inFoBean.getData().setPassword(password);
                            SharedPreferenceHelper.saveUserInfo(inFoBean.getData());
                            LogUtils.LOGE(inFoBean.getData().getMemberId()+"注册后获取的memberid"+inFoBean.toString());

                            return Observable.just(inFoBean);
                        }else {
                            return Observable.error(new IllegalArgumentException(inFoBean.getMsg()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 普通登录
     *
     * @param mContext
     * @param mobile
     * @param password
     * @return
     */
    @Override
    public Observable<UserInfoBean> loginAction(Context mContext, String mobile, String password) {
        // Returns the bare request with no schedulers, success check or saving; the caller must
        // choose threads and read isSuccessful() itself.
        return RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, mContext).loginFromHttp(mobile, password);

    }

    /**
     * 第三方登录
     *
     * @param openId
     * @param loginType
     * @param headImage
     * @param nickName
     * @param subscriber
     */
    @Override
    public void thridLoginAction(Context context, String openId, int loginType, String headImage, String nickName, String unionId, Subscriber<UserInfoBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context)
                .thirdLoginFromHttp(openId, loginType, headImage, nickName,unionId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(UserInfoBean inFoBean) {
                        // Same success rule as registration, but nothing from the arguments is
                        // added to the stored data.
                        if (inFoBean.isSuccessful()){
                            SharedPreferenceHelper.saveUserInfo(inFoBean.getData());
                            return Observable.just(inFoBean);
                        }else {
                            return Observable.error(new IllegalArgumentException(inFoBean.getMsg()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 完善个人信息
     *
     * @param memberId
     * @param nickName
     * @param sex
     * @param subscriber
     */
    @Override
    public void completeUserInfoAction(Context context, String memberId, String nickName, int sex, Subscriber<UserInfoBean> subscriber) {
        // Arguments go out as memberId, sex, nickName, following completeUserInfoFromHttp's order
        // rather than this method's; the bean reaches the subscriber unchecked and nothing is
        // stored.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context)
                .completeUserInfoFromHttp(memberId, sex, nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @param codeType
     * @param subscriberInfoBean
     */
    @Override
    public void sendVerificationCodeAction(Context context, String mobile, String codeType, Subscriber<UserInfoBean> subscriberInfoBean) {
        // The result is passed through unchecked, so the subscriber must read isSuccessful() to
        // know whether the code was sent.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context)
                .sendVerificationCodeFromHttp(mobile, codeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInfoBean);
    }

    /**
     * 重设密码
     * @param context
     * @param mobile
     * @param captcha
     * @param password
     * @param subscriberInfoBean
     */
    @Override
    public void setPasswordAction(Context context, final String mobile, final String captcha, final String password, Subscriber<UserInfoBean> subscriberInfoBean) {
        // The request sent is the verification-code check for mobile and captcha. When it
        // succeeds, the given mobile and password are attached to the returned data and saved
        // locally; a failed check becomes onError with the server message.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context).checkVerificationCodeFromHttp(mobile,captcha)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(UserInfoBean inFoBean) {
                        if (inFoBean.isSuccessful()){
                            inFoBean.getData().setMobile(mobile);
                            inFoBean.getData().setPassword(password);
                            SharedPreferenceHelper.saveUserInfo(inFoBean.getData());
                            return Observable.just(inFoBean);
                        }else {
                            return Observable.error(new IllegalArgumentException(inFoBean.getMsg()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInfoBean);
    }

    /**
     * 校验验证码
     *
     * @param mobile
     * @param captcha
     * @param subscriberInfoBean
     */
    @Override
    public void checkVerificationCodeAction(Context context, String mobile, String captcha, Subscriber<UserInfoBean> subscriberInfoBean) {
        // Same request that setPasswordAction makes, but with no success check and no saving.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, context).checkVerificationCodeFromHttp(mobile,captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInfoBean);
    }

    /*******************************获取微信unionID*********************************************/


    @Override
    public void getWeChatUid(String code, String wxAppID, String wxSecret, String grantType, final Subscriber<UserInfoBean> subscriberInfoBean) {
        // Checked before any request starts, so a missing callback fails at once on the caller's
        // thread.
        if (subscriberInfoBean == null)
            throw new NullPointerException("没有设置回调");
        // The WeChat calls use the HTTPS adapter, while the final login in the chain goes back to
        // BASE_URL.
        final LoginApi api = RestAdapterUtils.getHttpsRestAPI(LoginApi.class);

        // Three requests run in sequence: the code is exchanged for a token, the token and openid
        // for user info, then that info is sent to the app's own third-party login.
        api.getWXToken(wxAppID, wxSecret, code, grantType)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<WXTokenBean, Observable<WXUIDBean>>() {
                    @Override
                    public Observable<WXUIDBean> call(WXTokenBean wxTokenBean) {
                        // RxJava 1 can emit null, so a null token becomes an error here instead of
                        // a NullPointerException on getAccess_token.
                        if (wxTokenBean == null)
                            return Observable.error(new IllegalArgumentException("微信获取Access_token出错"));
                        return api.getWXUID(wxTokenBean.getAccess_token(), wxTokenBean.getOpenid());
                    }

                })
                .flatMap(new Func1<WXUIDBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(WXUIDBean wxuidBean) {
                        if (wxuidBean == null)
                            return Observable.error(new IllegalArgumentException("微信获取unionid出错"));
                        // The unionid is sent both as the openId and as the unionId, with login
                        // type 2. EvraTorApp.mContext is used because this method receives no
                        // Context.
                        return RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class, EvraTorApp.mContext)
                                .thirdLoginFromHttp(wxuidBean.getUnionid(), 2, wxuidBean.getHeadimgurl(), wxuidBean.getNickname(), wxuidBean.getUnionid())
                                .map(new Func1<UserInfoBean, UserInfoBean>() {
                                    @Override
                                    public UserInfoBean call(UserInfoBean fiBean) {
                                        // Unlike thridLoginAction, an unsuccessful login is not
                                        // turned into an error: the bean still reaches onNext, and
                                        // only successful data is saved.
                                        if (fiBean.isSuccessful()) {
                                            SharedPreferenceHelper.saveUserInfo(fiBean.getData());
                                        }
                                        return fiBean;
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInfoBean);
    }


    /*******************************获取兴趣标签内容*********************************************/

    @Override
    public void getInterestLabel(Context context, String memberid, Subscriber<InterestLabelBean> subscriber) {
        // The transformer from InvokeStartActivityUtils sets the threads in place of explicit
        // subscribeOn and observeOn; the adapter is built without a Context.
        Observable.Transformer<InterestLabelBean, InterestLabelBean> applySchedulers = InvokeStartActivityUtils.applySchedulers();
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class).
                getInterestLabel(memberid).compose(applySchedulers).subscribe(subscriber);
    }

    @Override
    public void uploadInterestLabel(String memberid, String label, Subscriber<InterestLabelBean> subscriber) {
        // Same pattern as getInterestLabel, sending the label string through updateInterestLabel.
        Observable.Transformer<InterestLabelBean, InterestLabelBean> applySchedulers = InvokeStartActivityUtils.applySchedulers();
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class).
                updateInterestLabel(memberid,label).compose(applySchedulers).subscribe(subscriber);
    }



    /*******************************兴趣标签结束*********************************************/
    @Override
    public void resetPasswordFromHttp(String mobile, String password, Subscriber<SimpleBean> subscriber) {
        // Sends only the mobile and password, with no verification code; the SimpleBean result
        // goes to the subscriber unchecked and nothing is saved locally.
        RestAdapterUtils.getRestAPI(BASE_URL, LoginApi.class).setPasswordFromHttp(mobile,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
