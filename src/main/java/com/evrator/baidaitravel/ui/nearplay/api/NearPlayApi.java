/*
 * Declares the Retrofit form POST for nearby recommendations. Each argument becomes a form field,
 * and the response arrives as an RxJava Observable of one NearRecommendBean.
 */
package com.evrator.baidaitravel.ui.nearplay.api;

import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface NearPlayApi {

    /**
     * 附近玩
     */
    @FormUrlEncoded
    @POST("articleApi/nearByRecommend.htm")
    Observable<NearRecommendBean> loadNearRecommendDataFromHttp(@Field("productId") int productId, @Field("articleType") String articleType, @Field("orderBy") String sort, @Field("pn") int pn, @Field("pageSize") int psize);
    
}
