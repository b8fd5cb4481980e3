/*
 * Backs the community list screen with five remote queries, each a one-to-one forward to the
 * matching CommunityApi method on a client for BASE_URL taken from IApiConfig. Every method uses
 * the same pipeline: the request runs on Schedulers.io and the caller's Subscriber receives the
 * bean or the error on the Android main thread. No state is kept between calls, so overlapping
 * calls share no data here.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityListModelIml implements ICommunityListModel, IApiConfig {

    @Override
    public void getCommunityTopicList(int type, String sort, String tag, String city, String name, String userId, Subscriber<CommunityContentBean> subscriber) {
        // The six filter values are passed in this order; sort, tag, city, name and userId are all
        // Strings, so swapping two of them still compiles but sends a different query.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommunityTopicList(type, sort, tag, city, name, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCommunityRaidersList(String upMasterId, int pageIndex, int pageSize, int type, Subscriber<CommunityRaidersBean> subscriber) {
        // The interface names these pageindex and pagesize; only the position matters, and type
        // follows the paging pair, as the API method expects.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommunityRaidersList(upMasterId, pageIndex, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCommunityVideoList(String upMasterId, int pageIndex, int pageSize, Subscriber<CommunityVideoBean> subscriber) {
        // Uses the same paging pair as the raiders list but takes no type filter.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommunityVideoList(upMasterId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCommunityActivityList(String prov, int pageIndex, int pageSize, Subscriber<CommunityActivitysBean> subscriber) {
        // Activities are filtered by a province string instead of a master id.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommunityActivityList(prov, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    @Override
    public void getHeaderContent(String userId, Subscriber<CommunityRecommendBean> subscriber) {
        // Header recommendations take only the user id and no paging.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getHeaderContent(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
