/*
 * Contract for two paged user-topic queries keyed by user id and page number; the page size is
 * left to the implementation.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

import rx.Subscriber;

public interface PushUserTopicModel {

    public void onLoadUserTopicAndHotTopic(String userId, int pageNo, Subscriber<UserToppicBean> subscriber);

    public void getTalkList(String userId, int pageNo, Subscriber<UserToppicBean> subscriber);
}
