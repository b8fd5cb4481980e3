/*
 * Declares the Retrofit endpoints for sign-in. On the app's own server they cover verification
 * codes, registration, password login and reset, third-party login, profile completion and
 * interest tags; further lookups go to the WeChat, Weibo and QQ public APIs. Relative paths
 * resolve against the base URL the Retrofit instance is built with, and the full URLs on the last
 * four methods replace that base. Each method returns an RxJava 1 Observable, so no request is
 * sent until a subscriber attaches, and the response body is converted into the named bean type.
 */
package com.evrator.baidaitravel.ui.login.api;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.SinaUserBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.bean.WXTokenBean;
import com.evrator.baidaitravel.ui.login.bean.WXUIDBean;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApi {
    /**
     * Unlike the form-encoded methods, both arguments here go into the URL query string even
     * though the request is a POST.
     */
    @POST("member/sendVerificationCode.htm")
    rx.Observable<UserInfoBean> sendVerificationCodeFromHttp(@Query("mobile") String mobile, @Query("sendType") String vertifyCodeType);

    @POST("member/register.htm")
    Observable<UserInfoBean> registerFromHttp(@Query("mobile") String mobile, @Query("verificationCode") String verificationCode,
                                              @Query("password") String password);

    @FormUrlEncoded
    @POST("member/checkVerificationCode.htm")
    Observable<UserInfoBean> checkVerificationCodeFromHttp(@Field("mobile") String mobile, @Field("verificationCode") String verificationCode);

    @FormUrlEncoded
    @POST("member/login.htm")
    Observable<UserInfoBean> loginFromHttp(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Sends the third-party identity and profile fields as a form body, with oauthType passed
     * through as an int.
     */
    @FormUrlEncoded
    @POST("member/oauth2.htm")
    rx.Observable<UserInfoBean> thirdLoginFromHttp(@Field("uid") String uid,
                                              @Field("oauthType") int oauthType,
                                              @Field("photoUrl") String iconurl,
                                              @Field("nickName") String nickName,
                                              @Field("unionid") String unionid);

    /**
     * 完善用户信息
     */
    @FormUrlEncoded
    @POST("member/updateBaseInfo.htm")
    Observable<UserInfoBean> completeUserInfoFromHttp(@Field("token") String token, @Field("gender") int gender, @Field("nickName") String nickname);


    @FormUrlEncoded
    @POST("member/resetPassword.htm")
    rx.Observable<SimpleBean> setPasswordFromHttp(@Field("mobile") String mobile, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("member/getMemberTag.htm")
    Observable<InterestLabelBean> getInterestLabel(@Field("token") String token);

    @FormUrlEncoded
    @POST("member/updateTag.htm")
    Observable<InterestLabelBean> updateInterestLabel(@Field("token") String token, @Field("tag") String tag);

    /**
     * Exchanges an authorization code for a WeChat access token and openid, which getWXUID then
     * needs as its two query parameters.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    rx.Observable<WXTokenBean> getWXToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WXUIDBean> getWXUID(
            @Query("access_token") String token,
            @Query("openid") String openid);


    @GET("https://api.weibo.com/2/users/show.json")
    rx.Observable<SinaUserBean> getSinaUserInfo(
            @Query("uid") String uid,
            @Query("access_token") String access_token);

    /**
     * Returns a raw Gson JsonObject instead of a bean, so the caller must read the fields itself.
     */
    @GET("https://graph.qq.com/oauth2.0/me?")
    rx.Observable<JsonObject> getQQUserUnionid(
            @Query("access_token") String access_token,
            @Query("unionid") String unionid);
}
