/*
 * Declares Retrofit calls for the scenic spot screen: home adverts for a city, filter tags, adding
 * and cancelling an article favourite, and the area list of a city. Each returns an RxJava
 * Observable that the caller subscribes to.
 */
package com.evrator.baidaitravel.ui.scenicspot.api;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ScenicSpotApi {

    /**
     * @param type 广告代码
     */
    @FormUrlEncoded
    @POST("advertApi/scenicSpotHomeAds.htm")
    Observable<AdvBean> getSceneryListAdv(@Field("cityId") int cityId,
                                    @Field("type") String type);

    /**
     * Takes no arguments, so it posts an empty body.
     */
    @POST("articleApi/scenicCondition.htm")
    Observable<ScenicSpotListTagsBean> getScenicTags();

    @FormUrlEncoded
    @POST("articleFavApi/articleFav.htm")
    Observable<SimpleBean> favArticle(@Field("token") String token,
                                      @Field("articleId") int articleId);

    /**
     * Takes the same token and articleId as favArticle and also answers with a SimpleBean; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("articleFavApi/cancelArticleFav.htm")
    Observable<SimpleBean> cancelArticleFav(@Field("token") String token,
                                            @Field("articleId") int articleId);

    /**
     * 获取区域下面的所有子分类。
     * @param productType 产品类型
     */
    @FormUrlEncoded
    @POST("countryApi/areaList.htm")
    Observable<TagCityAreaBean> getCityAreaTag(@Field("cityId") int cityId,
                                               @Field("productType") String productType);
}
