/*
 * Contract for a master's follow and fan lists. Both lists take a key, a master id and two more
 * strings and return MyFollowsParentBean, while FollowsMuster sends two keys and returns
 * MyNewFollowsBean. Every result goes to a Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;

import rx.Subscriber;

public interface MasterFollowsListModel {
    void loadDataFollows(Context context, String key, String masterId, String s, String t, Subscriber<MyFollowsParentBean>  listSubscriber);
     void FollowsMuster(Context context, String key, String key2, Subscriber<MyNewFollowsBean> listSubscriber);
     void loadDataFans(Context context, String key, String masterId, String s, String t, Subscriber<MyFollowsParentBean>  listSubscriber);
}
