/*
 * Wraps four MasterInfoApi requests as RxJava observables: the followed list, an edit of a follow,
 * the fans list and the recommended list. Each request is subscribed on the io scheduler, and its
 * result reaches the caller's Subscriber on the Android main thread. Every method builds the API
 * from BASE_URL and the given Context, so the methods share no state and can be called in any
 * order. The three list calls deliver MyFollowsParentBean; the edit call delivers
 * MyNewFollowsBean.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewFollowsListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Gets BASE_URL by implementing IApiConfig, requests a MasterInfoApi from RestAdapterUtils on
 * every call and keeps none in a field.
 */
public class MyNewFollowsModelImpl implements MyNewFollowsListModel,IApiConfig {
    //加载我的关注的网络数据
    @Override
    public void loadDataFollows(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean> subscriber) {
        // The values go to the API as strings in the order token, pageNo, pageSize. The fans and
        // recommend lists below pass the same three values in the same order.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context).loadMyFollow(token,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //编辑我的关注
    @Override
    public void FollowsMuster(Context context, String token, String attentionValue, Subscriber<MyNewFollowsBean> subscriber) {
        // Sends only the token and attentionValue, with no paging values. The response is observed
        // on the main thread, so onNext can touch views directly.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context).FollowMuster(token,attentionValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //加载我的粉丝的列表数据
    @Override
    public void loadDataFans(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean> subscriber) {
        // Same chain as the followed list, but it calls loadFans.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context).loadFans(token,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取推荐列表
    @Override
    public void loadDataRecomend(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean> subscriber) {
        // Same chain again, but it calls loadRecomend, so the three list screens can share one
        // subscriber type.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context).loadRecomend(token,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
