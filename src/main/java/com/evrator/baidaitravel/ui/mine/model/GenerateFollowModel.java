/*
 * Contract that takes a user id and a master id and delivers a GenerateFollowCardBean to a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;

import rx.Subscriber;

public interface GenerateFollowModel {
    void generateFollow(Context context, String userId, String masterid, Subscriber<GenerateFollowCardBean> subscriber);
}
