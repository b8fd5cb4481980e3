/*
 * Contract for the community screen's remote data: topic content filtered by type, sort, tag,
 * city, name and user; paged raider, video and activity lists; and header recommendation data.
 * Every method returns nothing and hands its result to the given Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoBean;

import rx.Subscriber;

/**
 * Paged methods take a page index and a page size; the topic list and the header call take no
 * paging arguments.
 */
public interface ICommunityListModel {
    /*获取社区*/
    void getCommunityTopicList(int type, String sort, String tag, String city, String name, String userId, Subscriber<CommunityContentBean> subscriber);

    /*获取写生团*/
    void getCommunityRaidersList(String upMasterId, int pageindex, int pagesize, int type, Subscriber<CommunityRaidersBean> subscriber);

    /*获取视频教程*/
    void getCommunityVideoList(String upMasterId, int pageindex, int pagesize, Subscriber<CommunityVideoBean> subscriber);

    /*获取旅拍活动*/
    void getCommunityActivityList(String prov, int pageindex, int pagesize, Subscriber<CommunityActivitysBean> subscriber);

    /*获取社区recyclerView头部精品推荐数据*/
    void getHeaderContent(String userId, Subscriber<CommunityRecommendBean> subscriber);
}
