/*
 * Retrofit interface for activity list filters; both calls POST with the city id sent as a URL
 * query parameter rather than as a form body.
 */
package com.evrator.baidaitravel.ui.activity.api;

import com.evrator.baidaitravel.ui.activity.bean.ActivityTypeBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：活动列表筛选
 */

public interface ActivityListTypeApi {
    //活动筛选
    @POST("filterApi/activityType.htm")
    Observable<ActivityTypeBean> getActivityTypeTags(@Query("cityId") int cityId);

    /**
     * Narrows the request by the given productType string and parses the reply as a
     * HotelStartBean.
     */
    @POST("filterApi/foodClass.htm")
    Observable<HotelStartBean> getTypeList(@Query("cityId") int cityId, @Query("productType") String productType);
}
