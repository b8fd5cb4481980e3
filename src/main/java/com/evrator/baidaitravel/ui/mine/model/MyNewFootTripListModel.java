/*
 * Contract for two loads. One is keyed by a single string and returns MyNewFootTripBean. The other
 * is keyed by lastId, filtered by user, device, city, tag and status, and returns
 * CommunityContentBean.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;

import rx.Subscriber;

public interface MyNewFootTripListModel {
    void loadDataFood(Context context, String key, Subscriber<MyNewFootTripBean> listSubscriber);
    void getCommunityTopicList(int lastId, String userId, String deviceid, String mCityId,String  tag, String mStatus, Subscriber<CommunityContentBean> listSubscriber);
}
