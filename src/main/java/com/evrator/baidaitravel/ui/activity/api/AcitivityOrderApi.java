/*
 * Retrofit interface whose two methods POST form-encoded fields plus a token to the same endpoint.
 * Each returns an RxJava Observable, parsed into a fill-order bean or an order-finish bean.
 */
package com.evrator.baidaitravel.ui.activity.api;

import com.evrator.baidaitravel.ui.activity.bean.ActivityFillOrderBean;
import com.evrator.baidaitravel.ui.activity.bean.ActivityOrderFinishBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AcitivityOrderApi {
    //填写订单
    @FormUrlEncoded
    @POST("sysApi/getTopicIcon.htm")
    Observable<ActivityFillOrderBean> getFillOrder(@Field("test") int test, @Field("token") String token);
//完成订单

    @FormUrlEncoded
    @POST("sysApi/getTopicIcon.htm")
    Observable<ActivityOrderFinishBean> getOrderFinish(@Field("testorder") int testorder, @Field("token") String token);
}
