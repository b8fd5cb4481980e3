/*
 * Retrofit endpoints for offline payment at a merchant. The first is a form-encoded merchant
 * search by name and coordinates. The second is a form-encoded call that creates an order for a
 * chosen merchant and price. Both return response beans through RxJava Observables.
 */
package com.evrator.baidaitravel.ui.giftcard.api;

import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.ui.giftcard.bean.ShopnameOrderIdBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ZxingPayApi {
    /**
     * 输入查询商家名称
     */
    @FormUrlEncoded
    @POST("hostelApi/getHostelMerchants.htm")
    Observable<SearchShopNameBean> getShopName(
            @Field("merchantName") String searchShopName,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude
    );

    /**
     * 扫码获取orderId
     */
    @FormUrlEncoded
    @POST("orderHostelApi/createOrderHostelOffLine.htm")
    Observable<ShopnameOrderIdBean> getShopOrderId(@Field("token") String token,
                                                   @Field("merchantId") String merchantId,
                                                   @Field("salePrice") String salePrice);
}
