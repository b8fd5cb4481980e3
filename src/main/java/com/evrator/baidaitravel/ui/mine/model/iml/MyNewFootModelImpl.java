/*
 * Fetches footprint trip data for an id and a filtered community topic list from MasterInfoApi.
 * Each request is subscribed on the io scheduler and delivered to the given Subscriber on the
 * Android main thread. The two methods are independent and share no state.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewFootTripListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewFootModelImpl implements MyNewFootTripListModel,IApiConfig {
    @Override
    public void loadDataFood(Context context,String id,Subscriber<MyNewFootTripBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context).loadMyFoottrip(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCommunityTopicList(int page, String sort, String summary, String condition, String keyword, String strJson, Subscriber<CommunityContentBean> subscriber) {
        // Unlike loadDataFood, this builds the API without a Context, using the two-argument
        // getRestAPI. The page and the five filter strings, strJson included, are passed through
        // unchanged in this order.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class).getCommunityTopicList(page,  sort, summary, condition, keyword, strJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
