/*
 * Contract for the hotel list's three data loads, which are star tags for a city, featured head
 * cards and all featured-hotel tags, each handing results to a subscriber supplied by the caller.
 */
package com.evrator.baidaitravel.ui.hotel.model;

import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;

import rx.Subscriber;

public interface IHotelListModel {

    void getHotelListStartTag(int cityId, Subscriber<HotelStartBean> subscriber);

    void getFeatureHeadCard(Subscriber<FeatureHeadCardBean> subscriber);

    void getFeatureHotelAllTags(Subscriber<FeatureHotelAllTagsBean> subscriber);
}
