/*
 * Contract for three theme lookups (new detail, detail and passed review), each keyed by a theme
 * id and reporting its parsed response to the given RxJava subscriber instead of returning it.
 */
package com.evrator.baidaitravel.ui.topic.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;

import rx.Subscriber;

public interface ITopicReviewModel {
     void topicNewLoadDataFromHttp(Context context,int themeId,Subscriber<NewTopicDetailBean> subscriber);

     void topicLoadDataFromHttp(Context context,int themeId,Subscriber<TopicDetailBean> subscriber);

     void passedLoadDataFromHttp(Context context,int id,Subscriber<PassedReviewBean> subscriber);
}
