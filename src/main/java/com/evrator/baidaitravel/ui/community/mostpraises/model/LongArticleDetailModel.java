/*
 * Declares a void call that loads a long article's detail by proid and authorization, reporting
 * LongArticleDetailBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;

import rx.Subscriber;

public interface LongArticleDetailModel {
    void getLongArticleDetail(Context context,int proid,String authorization, Subscriber<LongArticleDetailBean> subscriber);
}
