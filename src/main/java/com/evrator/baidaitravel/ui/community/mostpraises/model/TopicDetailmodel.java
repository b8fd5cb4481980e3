/*
 * Declares a void call that loads a topic's detail by id under an authorization, reporting
 * TopicDetailBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;

import rx.Subscriber;

public interface TopicDetailmodel {
    void getTopicDetail(Context context, String authorization, int topicId,Subscriber<TopicDetailBean> subscriber);
}
