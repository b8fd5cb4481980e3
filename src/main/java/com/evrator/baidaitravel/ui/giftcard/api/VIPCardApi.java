/*
 * Declares the card service's HTTP endpoints for Retrofit, each returning an RxJava Observable of
 * a response bean. Methods marked @FormUrlEncoded send their arguments as form fields in the POST
 * body, while the others are POSTs whose arguments go into the query string. The password and
 * phone calls and pay all answer with CreatePdBean. The two card lookups return VIPCardDetailBean
 * and the consumption list returns CardConsumptionRecordBean. With Retrofit's RxJava adapter, a
 * request is sent only when the returned Observable is subscribed.
 */
package com.evrator.baidaitravel.ui.giftcard.api;

import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VIPCardApi {
    /**
     * Sends the new password twice, as newPassWord and twoPassWord, together with the caller's
     * token.
     */
    @FormUrlEncoded
    @POST("hostelApi/backPassWord.htm")
    Observable<CreatePdBean> forgetPd(
            @Field("newPassWord") String newPassWord,
            @Field("twoPassWord") String twoPassWord,
            @Field("token") String token);
    /**
     * Takes the same repeated new password as forgetPd, plus the old password and the phone
     * number.
     */
    @FormUrlEncoded
    @POST("hostelApi/updatePassWord.htm")
    Observable<CreatePdBean> changePd(
            @Field("oldPassWord") String oldPassWord,
            @Field("newPassWord") String newPassWord,
            @Field("twoPassWord") String twoPassWord,
            @Field("phone") String phone,
            @Field("token") String token);
    /**
     * Sends a code for oldPhone tied to cardNum. verifyNewPhone below sends a code with both the
     * new phone and oldPhone for the same card.
     */
    @FormUrlEncoded
    @POST("hostelApi/verifyPhone.htm")
    Observable<CreatePdBean> verifyOldPhone(
            @Field("cardNum") String cardNum,
            @Field("verificationCode") String verificationCode,
            @Field("oldPhone") String oldPhone,
            @Field("token") String token);
    @FormUrlEncoded
    @POST("hostelApi/replacementPhone.htm")
    Observable<CreatePdBean> verifyNewPhone(
            @Field("cardNum") String cardNum,
            @Field("verificationCode") String verificationCode,
            @Field("phone") String phone,
            @Field("oldPhone") String oldPhone,
            @Field("token") String token);
    /**
     * pay takes a paySign next to payNo and cardNo. getPaySign below takes the same payNo and
     * cardNo and returns a SignBean. All amounts are passed as strings (payAmount here, payTotal
     * there).
     */
    @FormUrlEncoded
    @POST("orderPayApi/vipCardPay.htm")
    Observable<CreatePdBean> pay(
            @Field("payNo") String payNo,
            @Field("paySign") String paySign,
            @Field("payAmount") String payAmount,
            @Field("cardNo") String cardNo,
            @Field("token") String token);
    @FormUrlEncoded
    @POST("orderPayApi/getPaySign.htm")
    Observable<SignBean> getPaySign(
            @Field("payNo") String payNo,
            @Field("token") String token,
            @Field("payType") String payType,
            @Field("cardNo") String cardNo,
            @Field("payTotal") String payTotal);
    @POST("hostelApi/getCardType.htm")
    Observable<VIPCardDetailBean> getBuyCardDetail(
            @Query("typeId") String typeId);
    /**
     * Returns the same VIPCardDetailBean as getBuyCardDetail, but the lookup key is a card number
     * instead of a type id.
     */
    @POST("hostelApi/getCardDetails.htm?")
    Observable<VIPCardDetailBean> getActivateCardDetail(
            @Query("cardNum") String cardNum);
    /**
     * 激活卡创建密码
     */
    @POST("hostelApi/activateCard.htm")
    Observable<CreatePdBean> createPd(
                              @Query("token") String token,
                              @Query("newPassWord") String newPassWord,
                              @Query("twoPassWord") String twoPassWord,
                              @Query("phone") String phone,
                              @Query("verificationCode") String verificationCode,
                              @Query("cardNum") String cardNum,
                              @Query("actCode") String actCode,
                              @Query("name") String name,
                              @Query("type") String type);

    /**
     * Sends only the password and the token as form fields.
     */
    @FormUrlEncoded
    @POST("hostelApi/verifyPassWord.htm")
    Observable<CreatePdBean> checkPd(
                                   @Field("passWord") String passWord,
                                   @Field("token") String token);

    /**
     * Unlike the other form calls, this one sends no token, only the phone and its code.
     */
    @FormUrlEncoded
    @POST("hostelApi/verifyPhoneVerCode.htm")
    Observable<CreatePdBean> verifyPhoneVerCode(
                                   @Field("phone") String phone,
                                   @Field("verificationCode") String verificationCode);

    /**
     * Paged lookup: pageNo and pageSize are ints sent as query parameters, and each page comes
     * back as a CardConsumptionRecordBean whose list holds the rows.
     */
    @POST("hostelApi/getConsumeList.htm")
    Observable<CardConsumptionRecordBean> getCardConsumptionRecord(
            @Query("cardNum") String cardNum,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );


}
