/*
 * Contract for the list screens' data: filter tags, city-area tags, paged list content and
 * category tags. Every method returns nothing and reports its result through the Subscriber passed
 * in. The caller owns the subscribers and must unsubscribe them to cancel a request.
 */
package com.evrator.baidaitravel.ui.activity.model;

import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import rx.Subscriber;

public interface ActivityListModel {
    /**
     * @param type           请求类型的TypeId
     * @param cityName       城市名字
     * @param subscriber     tag请求的数据
     * @param areaSubscriber 城市区域tag请求的数据
     */
    void getTagsBean(int type, String cityName, Subscriber<ScenicSpotListTagsBean> subscriber,
                     Subscriber<TagCityAreaBean> areaSubscriber);

    /**
     * Loads one page of list content filtered by key, tag, city, sort, price range, level and
     * star.
     */
    void loadListData(int cityId, String cityName, int page, String key, String tag,
                      String city, String sort,int pagesize, int type, String keyType,
                      String keyValue, String order,String priceRange,String level,
                      String star,
                      Subscriber<ScenicSpotListBean> subscriber);

    //活动列表接口
    void loadActivityListData(int cityId, String cityName, int PageIndex, String key, String tag,
                              String city,int PageSize, int module, String order,
                              String startDate,String endDate ,Subscriber<ScenicSpotListBean> subscriber);

    /**
     * 加载内容对应列表的分类标签
     */
    void loadTypeTags(int module, String location, Subscriber<HotelStartBean> subscriber);

    /**
     * Same result type as loadTypeTags, so one subscriber can handle either kind of category tag.
     */
    void loadActivityTypeTags(int module,  Subscriber<HotelStartBean> subscriber);
}
