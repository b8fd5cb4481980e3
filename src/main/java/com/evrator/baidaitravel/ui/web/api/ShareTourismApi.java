/*
 * Declares the Retrofit endpoints for the favourites feature and for tourism statistics. Each
 * returns an RxJava Observable, so the HTTP call runs when a caller subscribes. Creating, checking
 * and cancelling a favourite all yield a CollectionCheckBean, while the statistics call yields a
 * CommentBean. Paths are relative and resolve against the base URL of whichever Retrofit instance
 * builds this interface.
 */
package com.evrator.baidaitravel.ui.web.api;

import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.web.api.parameterbean.CollectionCreateRequestBean;
import com.evrator.baidaitravel.ui.web.bean.CollectionCheckBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShareTourismApi {

    /**
     * 创建/更新 收藏
     * @param request
     * @return
     */
    @POST("myFavorite/createAndUpate")
    Observable<CollectionCheckBean> createCollectionFromHttp(@Body CollectionCreateRequestBean request);

    /**
     * 判断收藏
     * @param sourceId
     * @param type
     * @return
     */
    @GET("myFavorite/checkFavorite")
    Observable<CollectionCheckBean> checkCollectionFromHttp(@Query("sourceId") String sourceId,
                                                            @Query("type") String type);
    /**
     * 取消收藏
     * @param id
     * @param sourceId
     * @param type
     * @return
     */
    @GET("myFavorite/cancel")
    Observable<CollectionCheckBean> cancelCollectionFromHttp(@Query("id") long id,
                                                             @Query("sourceId") String sourceId,
                                                             @Query("type") String type);

    /**
     * 添加主题数据统计
     * @param token
     * @param onlyCode
     * @param cityId
     * @param channel
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("tourism/addTourismStatistics.htm")
    Observable<CommentBean> addTourismStatistics(@Field("token") String token,
                                                 @Field("onlyCode") String onlyCode,
                                                 @Field("cityId") String cityId,
                                                 @Field("channel") String channel,
                                                 @Field("type") String type);

}
