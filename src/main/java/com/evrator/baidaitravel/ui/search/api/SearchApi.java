/*
 * Declares three Retrofit calls that all POST form-encoded fields to the same
 * articleApi/articleList.htm endpoint. Each returns an Observable of ScenicSpotListBean, and they
 * differ only in which fields the form body carries.
 */
package com.evrator.baidaitravel.ui.search.api;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchApi {
    /**
     * The fullest variant sends ask type, city, product type, keyword, paging and token; the Java
     * parameter named type is sent under the field name askType.
     */
    @POST("articleApi/articleList.htm")
    @FormUrlEncoded
    Observable<ScenicSpotListBean> searchArticleList(
            @Field("askType") int type,
            @Field("cityId") int cityId,
            @Field("productType") String productType,
            @Field("searchKeyWord") String searchKeyWord,
            @Field("pn") int pn,
            @Field("pageSize") int pageSize,
            @Field("token") String token
    );

    /**
     * Sends neither cityId nor productType in the form body.
     */
    @POST("articleApi/articleList.htm")
    @FormUrlEncoded
    Observable<ScenicSpotListBean> searchAPPMainArticleList(
            @Field("askType") int askType,
            @Field("searchKeyWord") String searchKeyWord,
            @Field("pn") int pn,
            @Field("pageSize") int pageSize,
            @Field("token") String token
    );

    /**
     * Same as searchArticleList except that productType is not sent.
     */
    @POST("articleApi/articleList.htm")
    @FormUrlEncoded
    Observable<ScenicSpotListBean> searchDestinationMainArticleList(
            @Field("askType") int askType,
            @Field("cityId") int cityId,
            @Field("searchKeyWord") String searchKeyWord,
            @Field("pn") int pn,
            @Field("pageSize") int pageSize,
            @Field("token") String token
    );
}
