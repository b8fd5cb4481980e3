/*
 * Declares a void call that loads one page of a topic's posts, hot or new, reporting
 * CommunityContentBean through the given Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;

import rx.Subscriber;

public interface TopicDetailStyleModel {
    void getTopicDetailStyle(Context context, String authorization, int topicid, int isHot, int currentpage,int pagezise, Subscriber<CommunityContentBean> subscriber);

}
