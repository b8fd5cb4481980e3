/*
 * Declares the Retrofit endpoints for the login flow as RxJava 1 Observables. They cover the app
 * server's register, SMS code, login, logout and password-reset calls, plus three calls to the
 * WeChat and Weibo open APIs. Relative paths resolve against the Retrofit base URL. The three full
 * URLs replace that base for their calls. No request is sent until the returned Observable is
 * subscribed.
 */
package com.evrator.baidaitravel.ui_ver4.login.api;

import com.evrator.baidaitravel.ui.login.bean.SinaUserBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.bean.WXTokenBean;
import com.evrator.baidaitravel.ui.login.bean.WXUIDBean;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.ForgetPwRequestBean;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.LoginRequestBean;
import com.evrator.baidaitravel.ui_ver4.login.api.parameterbean.RegistRequestBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApi {
        //注册
        @POST("member/register")
        Observable<UserInfoBean> registFromHttp(@Body RegistRequestBean body);
        //发送校验码
        @POST("sms/sendVerifyCode")
        Observable<UserInfoBean> sendVerifyCodeFromHttp(@Query("mobile")String mobile, @Query("code")String code,
                                                          @Query("deviceId")String deviceId, @Query("type")String type);
        //登录
        @POST("member/login")
        Observable<UserInfoBean> loginFromHttp(@Body LoginRequestBean body);
        //第三方登录
        @POST("member/login")
        Observable<UserInfoBean> thirdLoginFromHttp(@Body LoginRequestBean body);
        //退出登录
        @GET("member/logout")
        Observable<UserInfoBean> logoutFromHttp();
        //忘记密码
        @POST("member/forgetPw")
        Observable<UserInfoBean> forgetPwFromHttp(@Body ForgetPwRequestBean body);

        /**
         * Takes the authorization code together with the app id and secret and returns a WeChat
         * token bean.
         */
        @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
        Observable<WXTokenBean> getWXToken(@Query("appid") String appid,
                                           @Query("secret") String secret,
                                           @Query("code") String code,
                                           @Query("grant_type") String grant_type);

        @GET("https://api.weixin.qq.com/sns/userinfo")
        Observable<WXUIDBean>  getWXUID(@Query("access_token") String code,
                                        @Query("openid") String openid);


        @GET("https://api.weibo.com/2/users/show.json")
        Observable<SinaUserBean> getSinaUserInfo(@Query("uid") String code,
                                                 @Query("access_token") String appid);
}
