/*
 * Declares the Retrofit service behind the homestay order-filling screen. Each method is a
 * form-encoded POST to a path relative to the Retrofit base URL, and returns an RxJava 1
 * Observable that yields the response parsed into the named bean. Every call sends a token field
 * next to its own arguments. Two methods post the same complexId and token to one strategy-detail
 * path, and differ only in the bean the response is parsed into. getHotelStyle yields
 * HotleStyleBean, whose data is a list of PricingSchemeListBean.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.api;

import com.evrator.baidaitravel.ui.featurehotel.bean.OrderPriceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.CreateOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HomeStaySetInvoiceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HomeStayVipCardBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HotleStyleBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderCommitSuccessBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeStayFillOrderApi {
    /**
     * 获取创建订单页面数据
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("orderHostelApi/getCreateOrderPage.htm")
    Observable<FillOrderBean> getCreateOrderPage(
            @Field("psIds") String psIds,
            @Field("merchantId") String merchantId,
            @Field("totalNo") String totalNo,
            @Field("token") String token);

    /**
     * 获取总共的费用
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("hostelApi/getPricingschemeTotalCost.htm")
    Observable<OrderPriceBean> getPricingschemeTotalCost(
            @Field("endDate") String endDate,
            @Field("startDate") String startDate,
            @Field("pricingschemeId") String pricingschemeId,
            @Field("token") String token);

    /**
     * @return Observable
     */
    @FormUrlEncoded
    @POST("communityApi/getStrategyDetail.htm")
    Observable<HomeStaySetInvoiceBean> loadEmptyFillOrderData(@Field("complexId") int complexId,
                                                              @Field("token") String token);

    /**
     * 获取实体卡
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("communityApi/getStrategyDetail.htm")
    Observable<HomeStayVipCardBean> loadEntityCardData(@Field("complexId") int complexId,
                                                       @Field("token") String token);

    /**
     * 创建酒店实体VIP卡订单
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("orderHostelCardApi/createOrderHostelCard.htm")
    Observable<OrderCommitSuccessBean> loadVipOrderData(@Field("token") String token,
                                                        @Field("totalFee") String totalFee,
                                                        @Field("typeId") String typeId,
                                                        @Field("isPostCard") String isPostCard,
                                                        @Field("logisticsName") String logisticsName,
                                                        @Field("logisticsMobile") String logisticsMobile,
                                                        @Field("logisticsAddress") String logisticsAddress,
                                                        @Field("isPostInvoice") String isPostInvoice,
                                                        @Field("invoiceType") String invoiceType,
                                                        @Field("invoiceHeadType") String invoiceHeadType,
                                                        @Field("invoiceHeadInfo") String invoiceHeadInfo,
                                                        @Field("invoiceContentType") String invoiceContentType,
                                                        @Field("invoiceLogisticsName") String invoiceLogisticsName,
                                                        @Field("invoiceLogisticsMobile") String invoiceLogisticsMobile,
                                                        @Field("invoiceLogisticsAddress") String invoiceLogisticsAddress
    );

    /**
     * 酒店生成订单
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("orderHostelApi/createOrderHostel.htm")
    Observable<CreateOrderBean> createOrderHostel(@Field("productList") String productList,
                                                  @Field("merchantId") String merchantId,
                                                  @Field("token") String token,
                                                  @Field("totalNo") String totalNo);

    /**
     * 获取商家价格方案
     *
     * @param merchantId 商家Id
     * @return Observable
     */
    @FormUrlEncoded
    @POST("hostelApi/getHotelPricingscheme.htm")
    Observable<HotleStyleBean> getHotelStyle(@Field("merchantId") String merchantId,
                                             @Field("token") String token);
}
