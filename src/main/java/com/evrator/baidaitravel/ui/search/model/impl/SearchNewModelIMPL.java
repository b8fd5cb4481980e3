/*
 * Sends the unified search through ISearchNewApi and passes every argument through unchanged, so a
 * null cityId, pn or pageSize leaves that query parameter out. The request runs on the io
 * scheduler, and the subscriber is called on the Android main thread.
 */
package com.evrator.baidaitravel.ui.search.model.impl;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;
import com.evrator.baidaitravel.ui.search.api.ISearchNewApi;
import com.evrator.baidaitravel.ui.search.model.ISearchNewModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchNewModelIMPL implements ISearchNewModel, IApiConfig {
    @Override
    public void searchDataList(String token,
                               int searchType,
                               Integer cityId,
                               String searchWords,
                               String longitude,
                               String latitude,
                               Integer pn,
                               Integer pageSize,
                               Subscriber<SearchNewBean> subscriber) {
        // The method returns as soon as the subscription is made, and results and errors reach
        // only the subscriber.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ISearchNewApi.class)
                .searchDataList(token, searchType, cityId, searchWords, longitude, latitude, pn, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
