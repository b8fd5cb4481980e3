/*
 * Declares the model that fetches one travel recommendation's detail by travel id and longitude,
 * delivering it to a subscriber.
 */
package com.evrator.baidaitravel.ui.travelrecommend.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;

import rx.Subscriber;

public interface ITravelRecommendDetailModel {
    void loadData(Context context, String travelId, String longitude, Subscriber<TravelRecommendDetailInfo> subscriber);
}
