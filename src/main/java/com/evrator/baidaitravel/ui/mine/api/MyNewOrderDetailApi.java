/*
 * Declares Retrofit calls for the newer order screens, each a form-encoded POST that sends the
 * token. Most are keyed by totalNo and return an rx Observable emitting the parsed reply. The
 * generic, vip card and hostel detail calls use separate endpoints and beans, while refund and
 * cancel both parse into OrderDetailVipCardBean.
 */
package com.evrator.baidaitravel.ui.mine.api;

import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyNewOrderDetailApi {
    @FormUrlEncoded
    @POST("orderApi/orderDetail.htm")
    Observable<OrderDetailBean> getOrderDetail(@Field("token") String token, @Field("totalNo") String totalNo, @Field("merchantType") String merchantType);
    @FormUrlEncoded
    @POST("orderApi/toRefund.htm")
    Observable<OrderDetailVipCardBean> toRefundNewOrder(@Field("token") String token, @Field("totalNo") String totalNo);
    @FormUrlEncoded
    @POST("orderApi/cancelOrderNew.htm")
    Observable<OrderDetailVipCardBean> cancalNewOrder(@Field("token") String token, @Field("totalNo") String totalNo);
    //orderHostelCardApi/getOrderHostelCardDetail.htm
    @FormUrlEncoded
    @POST("orderHostelCardApi/getOrderHostelCardDetail.htm")
    Observable<OrderDetailVipCardBean> getVipCardOrderDetail(@Field("token") String token, @Field("totalNo") String totalNo);
    //orderHostelApi/getOrderHostelDetail.htm
    @FormUrlEncoded
    @POST("orderHostelApi/getOrderHostelDetail.htm")
    Observable<BeautifulNightOrderDetailBean> getBeautifulNightOrderDetail(@Field("token") String token, @Field("totalNo") String totalNo);
    /**
     * Keyed by cardNum rather than totalNo; the reply parses into GenerateFollowCardBean.
     */
    @FormUrlEncoded
    @POST("hostelApi/generateFollow.htm")
    Observable<GenerateFollowCardBean> generateFollow(@Field("token") String token, @Field("cardNum") String cardNum);
}
