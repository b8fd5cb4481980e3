/*
 * Declares a void call that loads an activity's detail for a given page and reports the
 * ActivityDetailBean through the supplied RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;

import rx.Subscriber;

public interface ActivityDetailStyleModel {
    void getActivityDetailStyle(Context context,String activityid,int currentpage, Subscriber<ActivityDetailBean> subscriber);
}
