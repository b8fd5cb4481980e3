/*
 * Declares three Retrofit calls that share the name getArticleList and return an RxJava Observable
 * of ScenicSpotListBean. The 11-parameter form posts its values as a form body to the activity
 * list path. The two 16-parameter forms send theirs as URL query parameters to the article list
 * path. The compiler picks the form from the argument list alone, so the arguments a caller passes
 * decide which path it hits.
 */
package com.evrator.baidaitravel.ui.scenicspot.api;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ModuleListApi {

    @FormUrlEncoded
    @POST("activityApi/activityList.htm")
    Observable<ScenicSpotListBean> getArticleList(
                                                  @Field("askType") int askType,
                                                  @Field("token") String token,
                                                  @Field("cityId") int cityId,
                                                  @Field("productType") String productType,
                                                  @Field("searchTag") String searchTag,
                                                  @Field("dateType") String dateType,
                                                  @Field("pn") int pn,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("searchDate") String searchDate,
                                                  @Field("longitude") String longitude,
                                                  @Field("latitude") String latitude);

   /**
    * There is no form encoding here: every value, including cityId, goes into the query string and
    * the POST body stays empty. Retrofit leaves out query parameters whose value is null, and the
    * boolean purchasable is written as true or false.
    */
   @POST("articleApi/articleList.htm")
    Observable<ScenicSpotListBean> getArticleList(@Query("askType") int askType,
                                                  @Query("token") String token,
                                                  @Query("cityId") int cityId,
                                                  @Query("productType") String productType,
                                                  @Query("searchTag") String searchTag,
                                                  @Query("areaId") String areaId,
                                                  @Query("orderBy") String orderBy,
                                                  @Query("pn") int pn,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("priceId") String priceId,
                                                  @Query("couponType") String couponType,
                                                  @Query("personNum") String personNum,
                                                  @Query("searchKeyWord") String searchKeyWord,
                                                  @Query("longitude") String longitude,
                                                  @Query("latitude") String latitude,
                                                  @Query("purchasable") boolean purchasable);

   /**
    * This has the same path and parameter count as the form above, but drops cityId and adds
    * isHostel at the end. The third argument tells the two apart: an int selects the cityId form
    * and a String selects this one.
    */
   @POST("articleApi/articleList.htm")
    Observable<ScenicSpotListBean> getArticleList(@Query("askType") int askType,
                                                  @Query("token") String token,
                                                  @Query("productType") String productType,
                                                  @Query("searchTag") String searchTag,
                                                  @Query("areaId") String areaId,
                                                  @Query("orderBy") String orderBy,
                                                  @Query("pn") int pn,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("priceId") String priceId,
                                                  @Query("couponType") String couponType,
                                                  @Query("personNum") String personNum,
                                                  @Query("searchKeyWord") String searchKeyWord,
                                                  @Query("longitude") String longitude,
                                                  @Query("latitude") String latitude,
                                                  @Query("purchasable") boolean purchasable,
                                                  @Query("isHostel")int isHostel);

}
