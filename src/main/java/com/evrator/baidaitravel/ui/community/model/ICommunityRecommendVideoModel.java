/*
 * Contract for fetching one page of recommended videos, keyed by upMasterId, into a Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoBean;

import rx.Subscriber;

public interface ICommunityRecommendVideoModel {
    void getVideoList(String upMasterId,int pageindex,int pagesize,Subscriber<CommunityRecommendVideoBean> subscriber);
}
