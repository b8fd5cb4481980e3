/*
 * Model contract for the unified search, reporting the SearchNewBean through the supplied
 * subscriber.
 */
package com.evrator.baidaitravel.ui.search.model;

import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;

import rx.Subscriber;

public interface ISearchNewModel {
    void searchDataList(String token, int searchType, Integer cityId, String searchWords, String longitude, String latitude, Integer pn, Integer pageSize, Subscriber<SearchNewBean> subscriber);
}
