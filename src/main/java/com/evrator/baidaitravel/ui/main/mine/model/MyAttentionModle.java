/*
 * Declares two token calls. One loads a page of followed users into a MyAttentionParentBean, with
 * the page index and size passed as strings. The other follows a fromUserId and answers with a
 * MyAttentionBean.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;

import rx.Subscriber;

public interface MyAttentionModle {

    void loadAttention(Context context, String token, String pageIndex, String pageSise,Subscriber<MyAttentionParentBean> subscriber);
    void follwTalk(Context context, String token, String fromUserId, Subscriber<MyAttentionBean> subscriber);

}
