/*
 * Contract for loading the topic home page by city and kind, with the result pushed to an RxJava
 * subscriber.
 */
package com.evrator.baidaitravel.ui.topic.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;

import rx.Subscriber;

public interface ITopicListModel {
    /**
     * 请求旅游首页
     */
    void topicListData(Context context , int cityId, int kindId, String kindTitle, Subscriber<NewTopicListBean> subscriber);
}
