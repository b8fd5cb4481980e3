/*
 * Retrofit interface with two form-encoded POST calls: one loads a food article by token and
 * article id, the other loads an activity's details by token and activity id. Each parses the
 * reply into its own bean and emits it as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FoodArticleApi {

    /**
     * 美食文章部分
     * @param token
     * @param articleId 美食文章ID
     * @return
     */
    @FormUrlEncoded
    @POST("articleApi/articleDetail.htm")
    Observable<FoodArticleBean> getFoodArticleData(@Field("token") String token, @Field("articleId")int articleId);
    /**
     * 活动详情部分
     * @param token
     * @param activityId 活动ID
     * @return
     */
    @FormUrlEncoded
    @POST("activityApi/activityDetail.htm")
    Observable<NewActBean> getFoodArticleDatas(@Field("token") String token, @Field("activityId")int activityId);
}
