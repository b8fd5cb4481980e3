/*
 * Retrofit calls that fetch filter categories for a city: food classes for a given product type,
 * parsed as a HotelStartBean, and activity type tags.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.activity.bean.ActivityTypeBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Parameters go in the query string even though both calls use POST.
 */
public interface FoodListTypesApi {

    /**
     * 美食分类列表
     */
    @POST("filterApi/foodClass.htm")
    Observable<HotelStartBean> getTypeList(@Query("cityId") int cityId,
                                            @Query("productType") String productType
    );


    /**
     * 潮玩分类列表
     */
    @POST("filterApi/activityType.htm")
    Observable<ActivityTypeBean> getActivityTypeTags(@Query("cityId") int cityId);
}
