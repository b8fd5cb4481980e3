/*
 * Declares the loads behind a filterable list screen: tag sets for product types or activity
 * types, and paged list data. Each load delivers its result to an RxJava Subscriber rather than
 * returning it.
 */
package com.evrator.baidaitravel.ui.food.model;

import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

import rx.Subscriber;

public interface IFoodListTagModel {
    void loadTypeTags(int page, String url, Subscriber<HotelStartBean> subscriber);

    void loadListData(int productTypeId, String name, int cityId, String districtId,
                      String categoryId, String recommend, String date, int pageNum,
                      int size, String star, String tag, String price, String categoryIds,
                      String locId, String areaType, boolean timessquare,
                      Subscriber<ScenicSpotListBean> subscriber);

    /**
     * Takes the same filters as the previous overload plus a trailing goodsId; callers pick an
     * overload by whether they pass it.
     */
    void loadListData(int productTypeId, String name, int cityId, String districtId,
                      String categoryId, String recommend, String date, int pageNum,
                      int size, String star, String tag, String price, String categoryIds,
                      String locId, String areaType, boolean timessquare,int goodsId,
                      Subscriber<ScenicSpotListBean> subscriber);

    /**
     * Activity lists use their own filter set, such as activity type, state and isMine, but share
     * the list result type.
     */
    void loadActivityListData(int productTypeId, String actTypeId, int cityId, String name,
                              String recommend, String state, int pageNum, int size,
                              String isMine, String areaType, String categoryId,
                              Subscriber<ScenicSpotListBean> subscriber);

    void loadActivityTypeTags(int cityId, Subscriber<HotelStartBean> subscriber);

}
