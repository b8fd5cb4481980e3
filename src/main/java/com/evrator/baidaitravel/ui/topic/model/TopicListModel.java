/*
 * Fetches the topic home page. It obtains a Retrofit proxy of TopicListApi for the base URL and
 * issues the request with the caller's city and kind values. The request runs on the RxJava IO
 * scheduler, and the result or error reaches the subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.topic.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.topic.api.TopicListApi;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicListModel implements ITopicListModel {
    @Override
    public void topicListData(Context context, int cityId, int kindId, String kindTitle, Subscriber<NewTopicListBean> subscriber) {
        TopicListApi restAPI = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TopicListApi.class,context);
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TopicListApi.class,context);
        restAPI.loadNewTopicListFromHttp(cityId, kindId, kindTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
