/*
 * Declares a void call that votes on a comment within an activity with an isLike flag, reporting
 * ActicityVoteBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;

import rx.Subscriber;

public interface VoteActicityModel {
    void getVoteAcitivity(Context context, String authorization, int activityid, int comment, int isLike, Subscriber<ActicityVoteBean> subscriber);
}
