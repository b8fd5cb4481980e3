/*
 * Declares Retrofit calls for the trading-center order list and its actions, each a form-encoded
 * POST returning an rx Observable of the parsed reply. Only the list call sends a token. Confirm,
 * cancel and pay identify orders by number alone.
 */
package com.evrator.baidaitravel.ui.mine.api;

import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderPayBean;
import com.mob.tools.utils.Data;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The startTime and endTime fields are typed Data, so Retrofit's string conversion decides their
 * form text; a null value leaves that field out of the body.
 */
public interface OrderNewListApi {
    //交易中心订单列表  /orderApi/orderList.htm
    @FormUrlEncoded
    @POST("orderApi/orderList.htm")
    Observable<OrderNewBean> getOrderList(@Field("token") String token,
                                          @Field("orderStatus") String orderStatus,
                                          @Field("merchantType") String merchantType,
                                          @Field("useStatus") String useStatus,
                                          @Field("startTime") Data startTime,
                                          @Field("endTime") Data endTime,
                                          @Field("goodType") String goodType,
                                          @Field("pn") int pn,
                                          @Field("pageSize") int pageSize);
    /**
     * Confirms receipt for one totalNo; the reply parses into OrderConfirmBean.
     */
    @FormUrlEncoded
    @POST("orderApi/completeOrder.htm")
    Observable<OrderConfirmBean> confirmReceive(@Field("totalNo") String totalNo);

    @FormUrlEncoded
    @POST("orderApi/cancelOrder.htm")
    Observable<OrderCancelBean> orderCancel(@Field("totalNo") String totalNo);

    /**
     * All order numbers travel in the single orderNos field as one string.
     */
    @FormUrlEncoded
    @POST("orderApi/createPayBatch.htm")
    Observable<OrderPayBean> orderPay(@Field("orderNos") String orderNos);

}
