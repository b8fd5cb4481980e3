/*
 * Retrofit interface with two overloaded submitOrder calls. One posts a combined ticket order as a
 * single orders string. The other posts a package order built from goods, merchant, quantity and
 * shipping values. Both send their values as query parameters and parse the reply as
 * DefAddressBean.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SubmitOrderApi {
    /**
     * 提交联票订单
     * @return
     */
    @POST("orderApi/createOrder.htm")
    Observable<DefAddressBean> submitOrder(@Query("orders") String orders);
    /**
     * 提交套餐订单
     * @return
     */
    @POST("orderItemApi/saveOrder.htm")
    Observable<DefAddressBean> submitOrder(@Query("goodId") String goodId,@Query("token") String token,
                                           @Query("merchantId") String merchantId,@Query("goodType") String goodType,@Query("num") int num,@Query("shippingId") String shippingId);

}
