/*
 * Declares a void call that sends a praise request for a comment with an isLike flag, reporting
 * ActicityPraiseBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;

import rx.Subscriber;

public interface Praisemodel {

    void getPraise(Context context, String authorization,int comment, int isLike, Subscriber<ActicityPraiseBean> subscriber);
}
