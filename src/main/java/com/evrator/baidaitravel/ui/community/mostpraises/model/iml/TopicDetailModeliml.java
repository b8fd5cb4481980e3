/*
 * Loads a topic's detail through MostPraiseApi and streams the TopicDetailBean to the caller's
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.TopicDetailmodel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetailModeliml implements TopicDetailmodel, IApiConfig {
    @Override
    public void getTopicDetail(Context context, String token, int topicId, Subscriber<TopicDetailBean> subscriber) {
        // The proxy is built per call from BASE_URL, inherited via IApiConfig.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // token fills the interface's authorization slot and goes first, followed by topicId; work
        // runs on the IO scheduler with callbacks on the main thread.
        api.getTopicDetail(token, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
