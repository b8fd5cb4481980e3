/*
 * Token-based contract for paged lists. The follow, recommendation and fan lists each take a page
 * number and a page size as strings and return MyFollowsParentBean. FollowsMuster sends an
 * attention value and returns MyNewFollowsBean. Every result goes to a Subscriber, which the
 * caller can unsubscribe.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;

import rx.Subscriber;

public interface MyNewFollowsListModel {
    void loadDataFollows(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean>  listSubscriber);
     void FollowsMuster(Context context, String token, String attentionValue, Subscriber<MyNewFollowsBean> listSubscriber);
     void loadDataRecomend(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean>  listSubscriber);
     void loadDataFans(Context context, String token, String pageNo, String pageSize, Subscriber<MyFollowsParentBean>  listSubscriber);
}
