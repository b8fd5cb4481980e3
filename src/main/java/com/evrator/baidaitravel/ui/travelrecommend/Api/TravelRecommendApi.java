/*
 * Retrofit service for travel line lists, with two overloads of getTravelRecommendList that call
 * different endpoints. Each returns an RxJava 1 Observable, so the request is made when it is
 * subscribed to.
 */
package com.evrator.baidaitravel.ui.travelrecommend.Api;

import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TravelRecommendApi {
    /**
     * Form-encoded POST: cityId, searchKeyWord and dayType go in the request body as numbers and
     * text.
     */
    @FormUrlEncoded
    @POST("travelLineApi/travelLineList.htm")
    Observable<TravelRecommendListBean> getTravelRecommendList(@Field("cityId") int cityId,
                                                               @Field("searchKeyWord") String searchKeyWord,
                                                               @Field("dayType") int dayType);

    /**
     * GET variant: every parameter, including page and days, is sent as a string query parameter
     * alongside the user token.
     */
    @GET("tourist/journeyList")
    Observable<TravelRecommendResponse> getTravelRecommendList(@Query("userToken") String userToken,
                                                               @Query("cityId") String cityId,
                                                               @Query("page") String page,
                                                               @Query("theme") String theme,
                                                               @Query("days") String days);
}
