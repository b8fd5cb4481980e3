/*
 * Starts third-party sign-in through WeChat, Sina Weibo and QQ, and helps finish it. The WeChat
 * path only sends an authorization request and parks the caller's subscriber in a static field,
 * which is read through getmSubscriber and dropped with clear(). The Weibo path runs end to end.
 * It does SSO authorization, fetches the profile, then makes the app's own third-party login call,
 * saving results with SharedPreferenceHelper and delivering them to the subscriber on the main
 * thread. The QQ helpers build the Tencent client, copy a token JSON into it, and look up the
 * unionid for an access token with a blocking HTTP call.
 */
package com.evrator.baidaitravel.ui.login;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.login.bean.SinaUserBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.login.api.LoginApi;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.LoginRequestBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareUtils;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginUtils {
    /**
     * Permission scope passed to Tencent.login by loginTencent.
     */
    public static final String SCOPE = "get_user_info";
    /**
     * Subscriber of the pending WeChat login. It is static, so a new loginWeChat call overwrites
     * the previous one. It is null until loginWeChat runs and again after clear().
     */
    private static Subscriber<UserInfoBean> mSubscriber;

    /**
     * 微信登陆
     *
     * @param subscriber
     */
    public static void loginWeChat(Subscriber<UserInfoBean> subscriber) {
        IWXAPI api = ShareUtils.initWeChat();
        // Stored before the install check, so getmSubscriber returns this caller even on the error
        // path below.
        mSubscriber = subscriber;
        // Without the WeChat app no request is sent: the subscriber gets an error with an empty
        // message and the user sees a toast instead.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "示例应用APP";
            // Only dispatches the request; nothing in this method emits to the subscriber on
            // success, which is why it is kept in mSubscriber for later use.
            api.sendReq(req);
        } else {
            mSubscriber.onError(new Throwable(""));
            ToastUtil.showNormalLongToast("手机上没有安装微信");
        }
    }

    /**
     * 新浪授权登陆
     *
     * @param activity
     * @param subscriber
     * @return
     */
    public static SsoHandler loginSinaWeibo(final Activity activity, final Subscriber<UserInfoBean> subscriber) {
        // Builds the Weibo auth config from the app key and redirect URL string resources with the
        // read and simple-user-info scopes. The caller must pass its onActivityResult data to
        // authorizeCallBack on the returned handler, as LoginActivity does.
        AuthInfo mAuthInfo = new AuthInfo(activity, activity.getString(R.string.sinaAppKey),
                activity.getString(R.string.sinaRedirectUrl), "statuses_to_me_read,get_simple_userinfo");
        //创建授权认证信息
        SsoHandler mSsoHandler = new SsoHandler(activity, mAuthInfo);
        //SSO授权
        mSsoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle bundle) {
                LogUtils.LOGE("微博授权成功");
                // A token without a valid session goes to the else branch and is reported as an
                // IllegalArgumentException carrying the bundle's "code" entry.
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(bundle);
                //授权网络请求
                if (token.isSessionValid()) {
                    // Fetches the Weibo profile over HTTPS on the io scheduler, exchanges it for
                    // an app login, then delivers on the main thread; any network error in the
                    // chain reaches subscriber.onError.
                    RestAdapterUtils.getHttpsRestAPI(LoginApi.class).getSinaUserInfo(token.getUid(), token.getToken())
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Func1<SinaUserBean, Observable<UserInfoBean>>() {
                                @Override
                                public Observable<UserInfoBean> call(final SinaUserBean sinaUserBean) {
                                    // The app login goes to the new-version base URL, through a
                                    // separate API instance from the profile fetch above.
                                    LoginApi api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, LoginApi.class);
                                    LoginRequestBean bean = new LoginRequestBean();
                                    bean.setDeviceId(DeviceUtils.getIMEI(EvraTorApp.mContext));
                                    bean.setDeviceOS("ANDROID");
                                    bean.setDeviceType(DeviceUtils.getDeviceName());
                                    bean.setRegistrationId(JPushInterface.getRegistrationID(EvraTorApp.mContext));
                                    bean.setSnsOpenid(sinaUserBean.getId());
                                    bean.setSnsType("WECHAT");
                                    bean.setSnsInfo(GsonTools.gsonToString(sinaUserBean));
                                    // The Weibo identity is saved before the login result is
                                    // known, so it persists even when the login call fails.
                                    SharedPreferenceHelper.saveSnsOpenid(sinaUserBean.getId());
                                    SharedPreferenceHelper.saveSnsInfo(GsonTools.gsonToString(sinaUserBean));
                                    SharedPreferenceHelper.saveSnsType(3);
                                    return api.thirdLoginFromHttp(bean).flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                                        @Override
                                        public Observable<UserInfoBean> call(UserInfoBean userInfoBean) {
                                            // On success the server's nickname and photo are kept,
                                            // and only blanks are filled from the Weibo screen
                                            // name and large avatar. The record is then flagged
                                            // third-party and saved as the current user.
                                            if (userInfoBean.isSuccessful()) {
                                                if (TextUtils.isEmpty(userInfoBean.getData().getNickName()))
                                                    userInfoBean.getData().setNickName(sinaUserBean.getScreen_name());
                                                if (TextUtils.isEmpty(userInfoBean.getData().getPhotoUrl()))
                                                    userInfoBean.getData().setPhotoUrl(sinaUserBean.getAvatar_large());
                                                userInfoBean.getData().setIsThird(1);
                                                SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());
                                            } else {
                                                // For error code 100122 only the Weibo name and
                                                // avatar are saved; any other failure saves nothing
                                                // more. Either way the bean is passed on, so the
                                                // subscriber must check isSuccessful.
                                                if (userInfoBean.getErrCode() == 100122) {
                                                    SharedPreferenceHelper.saveUserName(sinaUserBean.getScreen_name());
                                                    SharedPreferenceHelper.saveUserIcon(sinaUserBean.getAvatar_large());
                                                }
                                            }
                                            return Observable.just(userInfoBean);
                                        }
                                    });
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);
                } else {
                    String code = bundle.getString("code");
                    subscriber.onError(
                            new IllegalArgumentException("新浪平台注册出错" + code));
                }
            }

            @Override
            public void onWeiboException(WeiboException e) {
                // SDK errors show a toast and end the stream with onError.
                ToastUtil.showNormalShortToast("新浪微博登录出错");
                LogUtils.LOGE("微博授权出错", e);
                subscriber.onError(e);
            }

            @Override
            public void onCancel() {
                ToastUtil.showNormalShortToast("新浪微博登录取消");
                LogUtils.LOGE("微博授权取消");
                // Cancellation is not an error: the subscriber receives a null item and then
                // completion, so its onNext must tolerate null.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
        // Returned so the activity can route its onActivityResult into this handler.
        return mSsoHandler;
    }

    /**
     * 获取Tencent对象
     *
     * @return
     */
    public static Tencent getTencent() {
        Tencent mTencent;
        // Builds the Tencent client from the app id resource and the application context rather
        // than an activity.
        mTencent = Tencent.createInstance(EvraTorApp.mContext.getString(R.string.tencentAppId),
                EvraTorApp.mContext);
        return mTencent;
    }

    /**
     * QQ登陆
     *
     * @param activity
     * @param uiListener
     * @return
     */
    public static IUiListener loginTencent(Activity activity, IUiListener uiListener) {
        // The listener is returned unchanged so the caller can keep it and pass it to
        // Tencent.onActivityResultData when the result comes back.
        getTencent().login(activity, SCOPE, uiListener);
        return uiListener;
    }

    @Nullable
    public static Subscriber<UserInfoBean> getmSubscriber() {
        return mSubscriber;
    }

    /**
     * 拉取新浪微博个人资料
     *
     * @param access_token
     * @param uid
     * @param listener
     */
    public static void getSinaUserInfo(String uid, String access_token, RequestListener listener) {
        // Sends an asynchronous GET to the Weibo users/show endpoint with the app key, uid and
        // token; the result or error arrives only through the listener.
        WeiboParameters params = new WeiboParameters(EvraTorApp.mContext.getString(R.string.sinaAppKey));
        params.put("uid", uid);
        params.put("access_token", access_token);
        new AsyncWeiboRunner(EvraTorApp.mContext).requestAsync("https://api.weibo.com/2/users/show.json", params, "GET", listener);
    }

    /**
     * 初始化手Q
     *
     * @param json
     */
    public static void initOpenidAndToken(Tencent mTencent, String json) {
        LogUtils.LOGE("手Q授权之后设置授权信息");
        try {
            // getString throws when a key is missing, which lands in the catch below and leaves
            // mTencent unchanged. Token and openid are also applied only when all three values are
            // non-empty.
            JSONObject jsonObject = new JSONObject(json);
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
            LogUtils.LOGE("手Q授权之后设置授权信息", e);
        }
    }

    public static void clear() {
        mSubscriber = null;
    }

    /**
     * Looks up the QQ unionid for an access token, or returns an empty string when the status is
     * not 200 or any step throws (network, missing parentheses, bad JSON, no unionid). The call
     * blocks on network I/O, so it must not run on the Android main thread.
     */
    public static String getSingStr(String accessToken) {
        HttpURLConnection connection = null;
        String signs = "";
        try {
            //(2)创建Request请求；
            String uri = "https://graph.qq.com/oauth2.0/me?access_token="
                    + URLEncoder.encode(accessToken, "utf-8") + "&unionid=1";
            connection = (HttpURLConnection) new URL(uri) // URL的创建及openConnection()的调用；
                    .openConnection();
            connection.setRequestMethod("GET"); // set method field
            // (3)准备浏览器的伪装属性
            connection
                    .setRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 6.3; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
            connection.setRequestProperty("Charset", "UTF-8");
            // (4)准备缓存
            connection.setUseCaches(false);
            // Keep-alive is switched off only on API levels below 8; Build.VERSION.SDK is a
            // string, hence the parse.
            if (Integer.parseInt(Build.VERSION.SDK) < 8)
                System.setProperty("http.keepAlive", "false");
            int status = connection.getResponseCode();
            if (status == 200) {
                // (6)获取请求结果；――》getInputStream();getResponseCode()；
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                // 返回内容为 callback( json );
                signs = sb.toString();
                //去掉 callback(  );
                String openidJSON2 = signs.split("\\u0028")[1]
                        .split("\\u0029")[0];
                JSONObject jObj = new JSONObject(openidJSON2);
                signs = jObj.getString("unionid");
                LogUtils.LOGE("签名数据" + signs);

            } else {
                LogUtils.LOGD("status code: " + status);
            }
        } catch (Exception e) {
            signs = "";
            System.out.print(e.getMessage());
        } finally {
            // Disconnect runs on every path, errors included, once a connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return signs;
    }
}
