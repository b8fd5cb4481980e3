/*
 * Declares the Retrofit calls behind the group-tour and activity screens. Each method posts its
 * arguments as form-encoded fields and returns an RxJava Observable that emits the parsed response
 * bean. The list calls page through results by page number, page size, city id and tag, the detail
 * calls look up one article id, and two more calls fetch ads and product tags.
 */
package com.evrator.baidaitravel.ui.travelline.Api;

import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.travelline.bean.TravelDetailBean;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *  跟团界面Retrofit请求
 */

public interface TravelLineApi {
    /**
     * Here cityId is posted as an int, while both list calls post it as a String.
     */
    @FormUrlEncoded
    @POST("advertApi/scenicSpotHomeAds.htm")
    Observable<AdvBean> getSceneryListAdv(@Field("cityId") int cityId, @Field("type") String type);

    /**
     * @param pn 当前页
     * @param pageSize 一页几条
     * @param tag 品类选择
     */
    @FormUrlEncoded
    @POST("tourStudyApi/tourStudyList.htm")
    Observable<TravelLineData> getTravelLineList(@Field("pn") int pn, @Field("pageSize") int pageSize, @Field("cityId")String cityId, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("tourStudyApi/tourStudyDetail.htm")
    Observable<TravelDetailBean> getTravleDetail(@Field("articleId") String articleId);

    /**
     * Parses into the same TravelDetailBean as getTravleDetail, so both detail screens can share
     * one bean and one view.
     */
    @FormUrlEncoded
    @POST("tripApi/tripDetail.htm")
    Observable<TravelDetailBean> getHuoDongDetail(@Field("articleId") String articleId);

    /**
     * Takes the same fields as getTravelLineList but posts them to the trip endpoint.
     */
    @FormUrlEncoded
    @POST("tripApi/tripList.htm")
    Observable<TravelLineData> getACTIVITYList(@Field("pn") int pn, @Field("pageSize") int pageSize, @Field("cityId")String cityId, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("productTagApi/tagList.htm")
    Observable<TravelLineTags> getTravelLineTags(@Field("productType") String productType);

}
