/*
 * Contract for loading one page of a city's list from the network into a CityHomeListBean
 * subscriber.
 */
package com.evrator.baidaitravel.ui.main.destination.model;

import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;

import rx.Subscriber;

public interface ICityListModel {
    void onLoadCityListFromHttp(int cityId, int page, int userid, int type, Subscriber<CityHomeListBean> subscriber);
}
