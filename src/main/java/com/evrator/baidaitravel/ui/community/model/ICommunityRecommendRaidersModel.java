/*
 * Contract for fetching one page of recommended raiders, keyed by upMasterId, into a Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersBean;

import rx.Subscriber;

public interface ICommunityRecommendRaidersModel {
    void getRaidersList(String upMasterId,int pageindex,int pagesize,Subscriber<CommunityRecommendRaidersBean> subscriber);
}
