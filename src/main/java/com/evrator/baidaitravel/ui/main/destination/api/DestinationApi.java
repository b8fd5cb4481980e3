/*
 * Retrofit endpoints for the destination and home pages, recommended experts and member sign
 * calls, each returned as an RxJava Observable of a bean.
 */
package com.evrator.baidaitravel.ui.main.destination.api;

import com.evrator.baidaitravel.ui.main.destination.bean.AdvertExpertsBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationSignBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getDestination sends cityId in the query string, while the other methods post form-encoded
 * fields in the request body.
 */
public interface DestinationApi {

    int DESTINATION_PAGE_ID = 1;

    /**
     * @param cityId 城市id
     */
    @GET("advertApi/destIndex.htm")
    Observable<DestinationBean> getDestination(@Query("cityId") int cityId);

    /**
     * 首页信息
     */
    @FormUrlEncoded
    @POST("advertApi/homepageAds.htm")
    Observable<DestinationBean> getHomepage(@Field("cityId") int cityId, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("token") String token);

    /**
     * @param advertId  广告id
     * @return 推荐专家
     */
    @FormUrlEncoded
    @POST("advertApi/getExperts.htm")
    Observable<AdvertExpertsBean> getExperts(@Field("token") String sessionId, @Field("advertId") int advertId);

    /**
     * Posts the session token along with the sign source and version; the reply uses the same
     * DestinationSignBean type as checkSign.
     */
    @FormUrlEncoded
    @POST("member/memberSign.htm")
    Observable<DestinationSignBean> sign(@Field("token") String sessionId, @Field("signSource") String signSource, @Field("signVersion") String signVersion);

    /**
     * Sends only the session, under the form field name token, as the other authenticated calls
     * here do.
     */
    @FormUrlEncoded
    @POST("member/getMemberSign.htm")
    Observable<DestinationSignBean> checkSign(@Field("token") String sessionId);
}
