/*
 * Contract for loading a topic's detail by token and topic id in three variants, share, video and
 * audio, all yielding CommunityShareDetailBean to a Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;

import rx.Subscriber;

public interface ICommunityShareDetailModel {
    void getShareDetail(String token,int topicId,Subscriber<CommunityShareDetailBean> subscriber);
    void getVideoDetail(String token,int topicId,Subscriber<CommunityShareDetailBean> subscriber);
    void getAudioDetail(String token,int topicId,Subscriber<CommunityShareDetailBean> subscriber);
}
