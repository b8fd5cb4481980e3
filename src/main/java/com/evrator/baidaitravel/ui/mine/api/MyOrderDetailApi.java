/*
 * Declares Retrofit calls for the older order screens, each a form-encoded POST returning an rx
 * Observable of the parsed reply. Only the paged list sends a token; the detail calls identify the
 * order by orderNo or totalNo alone. getOrderList is overloaded: the one-argument form posts roId
 * to the return-cancel endpoint, and the seven-argument form fetches a list page.
 */
package com.evrator.baidaitravel.ui.mine.api;

import com.evrator.baidaitravel.ui.mine.bean.ActivityOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyOrderDetailApi {
    @FormUrlEncoded
    @POST("orderItemApi/orderDetail.htm")
    Observable<OrderDetailBean> getOrderDetail(@Field("orderNo") String orderNo,@Field("merchantType") String merchantType);
//     /returnOrderApi/cancleReturnEntity.htm
    @FormUrlEncoded
    @POST("returnOrderApi/cancleReturnEntity.htm")
    Observable<MyOrderDetailBean> getOrderList(@Field("roId") String roId);
    /**
     * All filters travel as strings except pn, the page number, which is sent as the decimal text
     * of an int. Retrofit skips any field whose value is null.
     */
    @FormUrlEncoded
    @POST("orderItemApi/listOrder.htm")
    Observable<MyOrderDetailBean> getOrderList(@Field("token") String token,
                                                @Field("orderStatus") String orderStatus,
                                                @Field("startTime") String startTime,
                                                @Field("useStatus") String useStatus,
                                                @Field("merchantType") String merchantType,
                                                @Field("pageSize") String pageSize,
                                                @Field("pn") int pn);
    //        /orderActivityApi/getActivityOrderDetail.htm
     @FormUrlEncoded
     @POST("orderActivityApi/getActivityOrderDetail.htm")
     Observable<ActivityOrderDetailBean> getActivityOrderDetail(@Field("totalNo") String totalNo,
                                                                @Field("businessType")String businessType);
}
