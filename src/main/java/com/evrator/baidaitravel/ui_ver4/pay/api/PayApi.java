/*
 * Retrofit declarations of the payment endpoints, each returning an RxJava Observable of the
 * parsed response bean. One pair of methods fetches Alipay or WeChat payment data for an order id,
 * and another marks an order's status by its order code. saveBuyLog creates the purchase record
 * and has two overloads that post to the same path. All arguments travel as URL query parameters,
 * including those of the POST calls.
 */
package com.evrator.baidaitravel.ui_ver4.pay.api;

import com.evrator.baidaitravel.ui_ver4.pay.bean.AliPayBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayInfoBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayUpdateBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.WXPayBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @描述: 支付
 */

public interface PayApi {
    /**
     * 根据订单获取支付宝支付信息
     */
    @GET("aliPay/appPay")
    Observable<AliPayBean> getAliPayInfo(@Query("orderId") long orderId);

    /**
     * 根据订单获取微信支付信息
     */
    @GET("WeChatPay/appWXPay")
    Observable<WXPayBean> getWXPayInfo(@Query("orderId") long orderId);

    /**
     * 根据订单编号更改订单状态
     */
    @GET("buyLog/updateStatus")
    Observable<PayUpdateBean> updatePayStatus(@Query("orderCode") String orderCode);

    /**
     * 获取订单信息
     *
     * @param sourceId    来源Id
     * @param name        名称
     * @param type        类型
     * @param days        天数
     * @param totalAmount 数量
     * @param payType     支付方式
     */
    @POST("buyLog/saveBuyLog")
    Observable<PayInfoBean> saveBuyLog(@Query("sourceId") long sourceId,
                                       @Query("name") String name,
                                       @Query("type") String type,
                                       @Query("days") int days,
                                       @Query("totalAmount") double totalAmount,
                                       @Query("payType") String payType);

    /**
     * Same endpoint as the overload above, but it also sends couponId so that the purchase record
     * carries the chosen coupon.
     */
    @POST("buyLog/saveBuyLog")
    Observable<PayInfoBean> saveBuyLog(@Query("sourceId") long sourceId,
                                       @Query("name") String name,
                                       @Query("type") String type,
                                       @Query("days") int days,
                                       @Query("totalAmount") double totalAmount,
                                       @Query("payType") String payType,
                                       @Query("couponId") long couponId);
}
