/*
 * Contract that sends two key strings and an int and delivers the FollowsBean response to a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;

import rx.Subscriber;

public interface CommenNewFollowsModel {
    void CommenFollowsMuster(Context context, String key, int first, String key2, Subscriber<FollowsBean> listSubscriber);
}
