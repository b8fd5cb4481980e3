/*
 * Contract for fetching one page of recommended master entries, keyed by a token, into a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterBean;

import rx.Subscriber;

public interface ICommunityRecommendMasterModel {
    void getMasterList(String token,int pageindex,int pagesize,Subscriber<CommunityRecommendMasterBean> subscriber);
}
