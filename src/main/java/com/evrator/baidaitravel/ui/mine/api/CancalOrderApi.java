/*
 * Declares Retrofit calls for order actions keyed by an order number. Each is a form-encoded POST
 * whose reply an rx Observable emits, parsed into the named bean. The two cancel calls hit
 * different endpoints and parse into different beans.
 */
package com.evrator.baidaitravel.ui.mine.api;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CancalOrderApi {
    @FormUrlEncoded
    @POST("returnOrderApi/cancleReturnEntity.htm")
    Observable<OrderDetailBean> cancalOrder(@Field("orderNo") String orderNo);
    @FormUrlEncoded
    @POST("orderItemApi/cancelOrder.htm")
    Observable<MyOrderDetailBean> cancalOrder2(@Field("orderNo") String orderNo);
    @FormUrlEncoded
    @POST("orderItemApi/completeOrder.htm")
    Observable<MyOrderDetailBean> submitReceivedPro(@Field("orderNo") String orderNo);
    /**
     * The orderNo argument is sent under the form key productCode, together with token and
     * gestureCode.
     */
    @FormUrlEncoded
    @POST("orderItemApi/checkCoupon.htm")
    Observable<OrderDetailBean> businessVerify(@Field("token")String token, @Field("productCode") String orderNo, @Field("gestureCode")String gestureCode);
}
