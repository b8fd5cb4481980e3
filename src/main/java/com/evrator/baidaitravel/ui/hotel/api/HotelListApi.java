package com.evrator.baidaitravel.ui.hotel.api;

import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description: 酒店列表页
 */
public interface HotelListApi {
    /**
     * 获取酒店星级列表
     */
    @POST("filterApi/hotelStar.htm")
    Observable<HotelStartBean> getCityAreaTag(@Query("cityId") int cityId);

    /**
     * 精选酒店的卡片列表
     */
    @POST("hostelApi/getCardTypeList.htm")
    Observable<FeatureHeadCardBean> getFeatureHeadCard();

    /**
     * 精选酒店 获取所有标签
     */
    @POST("filterApi/getHostelTags.htm")
    Observable<FeatureHotelAllTagsBean> getFeatureHotelAllTags();
}
