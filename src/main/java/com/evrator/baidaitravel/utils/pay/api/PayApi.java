/*
 * Declares the payment endpoints as Retrofit calls. Each method sends a form-encoded POST whose
 * @Field names become the form keys, and emits the parsed reply bean through an RxJava Observable.
 * Every call sends the session token. Each call except orderQuery-by-order also sends a payNo,
 * which ties order creation, signing and result queries to one payment.
 */
package com.evrator.baidaitravel.utils.pay.api;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.food.bean.PayOrderInfo;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.utils.pay.bean.TnResponse;
import com.evrator.baidaitravel.utils.pay.bean.WXResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PayApi {

    // 微信统一下单
    @FormUrlEncoded
    @POST("tradeApi/unifiedOrder.htm")
    Observable<WXResponse> getWXRequestJson(@Field("token") String token, @Field("orderNo") String orderNo,
                                            @Field("payNo") String payNo);

    /**
     * Queries by payNo alone, unlike getWXRequestJson, which also sends orderNo. The reply is read
     * only as a SimpleBean.
     */
    @FormUrlEncoded
    @POST("tradeApi/orderQuery.htm")
    Observable<SimpleBean> getWXCodeRequestJson(@Field("token") String token, @Field("payNo") String payNo);

    // 银联网络请求
    @FormUrlEncoded
    @POST("tradeApi/gettn.htm")
    Observable<TnResponse> getUPRequestJson(@Field("token") String token, @Field("orderNo") String orderNo,
                                            @Field("payNo") String payNo);

    // 支付签名请求
    @FormUrlEncoded
    @POST("orderPayApi/getPaySign.htm")
    Observable<SignBean> getPaySign(@Field("payNo") String payNo, @Field("token") String token,
                                    @Field("payType") String payType, @Field("cardNo") String cardNo,
                                    @Field("payTotal") String payTotal, @Field("payParam") String payParam);

    // 支付结果查询
    @FormUrlEncoded
    @POST("tradeApi/getResult.htm")
    Observable<PayOrderInfo> getOrderReultInfo(@Field("token") String token,
                                               @Field("payNo") String payNo);
}
