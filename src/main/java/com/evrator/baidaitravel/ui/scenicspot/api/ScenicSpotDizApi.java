/*
 * Declares Retrofit calls for an article's detail data, the sub-product list of a product and
 * beenPlace. Every argument travels as a URL query parameter of a POST request.
 */
package com.evrator.baidaitravel.ui.scenicspot.api;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ScenicSpotDizApi {

    @POST("articleApi/articleDetail.htm")
    Observable<SceneryDizBeanNew> getScenicSpotDizData(
            @Query("token") String token,
           @Query("articleId") int articleId,
           @Query("productType") String productType,
           @Query("productId") int productId);

    /**
     * Has the same parameters and response type as getScenicSpotDizData but a different path, so
     * switching between them changes only the endpoint.
     */
    @POST("spotsArticleApi/spotsArticleDetail.htm")
    Observable<SceneryDizBeanNew> getScenicSpotDizDataNew(
            @Query("token") String token,
            @Query("articleId") int articleId,
            @Query("productType") String productType,
            @Query("productId") int productId);

    /**
     * 获取子产品列表
     * @param productId 产品id
     */
    @POST("articleApi/subProductsList.htm")
    Observable<BaseBean> subProductsList(@Query("productId") int productId);

    /**
     * Answers with a MineBean rather than a detail bean.
     */
    @POST("beenPlaceApi/beenPlace.htm")
    Observable<MineBean> beenPlace(@Query("token") String token, @Query("articleId") int articleId,
                                   @Query("productType") String productType);

}
