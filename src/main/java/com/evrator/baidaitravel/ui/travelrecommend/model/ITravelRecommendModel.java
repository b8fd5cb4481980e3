/*
 * Declares two ways to load travel recommendation lists. One filters by location, city, day filter
 * and keyword and delivers to a Subscriber; the other pages by city and day filter and delivers to
 * an Observer.
 */
package com.evrator.baidaitravel.ui.travelrecommend.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendResponse;

import rx.Subscriber;

public interface ITravelRecommendModel {
    void loadData(Context context, String latitude, String longitude, String cityId, String filterDay, String keyWord, Subscriber<TravelRecommendResponse> subscriber);

    void loadData(Context context, int cityId, String filterDay, int pageNumber, rx.Observer<TravelRecommendListBean> observer);
}
