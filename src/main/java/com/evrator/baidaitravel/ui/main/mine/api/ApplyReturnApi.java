/*
 * Declares the Retrofit endpoints for return and refund requests on physical and virtual orders.
 * They load the data for a request form, upload a picture, and submit a first or a repeated
 * request. Every method returns an RxJava Observable of ReturnGoodsImgBean, so all replies share
 * one response type.
 */
package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Methods marked FormUrlEncoded put only their Field parameters in the request body and their
 * Query parameters in the URL. In postApplyReturn and postRetryData only returnReason travels in
 * the body. Methods without the annotation send every argument as a query parameter.
 */
public interface ApplyReturnApi {

  //实物退款 全部退款
  @FormUrlEncoded
  @POST("returnOrderApi/returnEntity.htm")
  Observable<ReturnGoodsImgBean> postApplyReturn(@Query("orderNo") String orderNo,
      @Query("returnType") int returnType,
      @Query("returnNum") int returnNum,
      @Query("returnPrice") double returnPrice,
      @Field("returnReason") String returnReason,
      @Query("returnPictures") String returnPictures);

  //虚拟退款
  @POST("returnOrderApi/returnDummy.htm")
  Observable<ReturnGoodsImgBean> postApplyDummyReturn(@Query("orderNo") String orderNo,
      @Query("returnNum") int returnNum,
      @Query("returnReason") String returnReason);

  //实物退款 加载数据
  @POST("returnOrderApi/entityReturnInfo.htm")
  Observable<ReturnGoodsImgBean> loadData(@Query("orderNo") String orderNo);

  //虚拟退款 加载数据
  @POST("returnOrderApi/dummyReturnInfo.htm")
  Observable<ReturnGoodsImgBean> loadDummyData(@Query("totalNo") String totalNo);

  //图片上传
  @FormUrlEncoded
  @POST("uploadApi/upload.htm")
  Observable<ReturnGoodsImgBean> upLoadImage(@Field("picPath") String picPath);

  //重新退货 加载数据
  @POST("returnOrderApi/getReturnEntity.htm")
  Observable<ReturnGoodsImgBean> loadRetryData(@Query("orderNo") String orderNo);

  //重新申请退换货提交数据
  @FormUrlEncoded
  @POST("returnOrderApi/reReturnEntity.htm")
  Observable<ReturnGoodsImgBean> postRetryData(@Query("roId") String roId,
      @Query("orderNo") String orderNo,
      @Query("returnType") int returnType,
      @Query("returnNum") int returnNum,
      @Query("returnPrice") double returnPrice,
      @Field("returnReason") String returnReason,
      @Query("returnPictures") String returnPictures);
}
