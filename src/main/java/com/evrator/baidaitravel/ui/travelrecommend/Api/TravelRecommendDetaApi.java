/*
 * Retrofit service that fetches one travel line's detail with a form-encoded POST of the article
 * id and user token, returned as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.travelrecommend.Api;

import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TravelRecommendDetaApi {
    @FormUrlEncoded
    @POST("travelLineApi/travelLineDetail.htm")
    Observable<TravelRecommendDetailInfo> getTraveRecommendDetail(@Field("articleId") String articleId,@Field("userToken") String userToken);
}
