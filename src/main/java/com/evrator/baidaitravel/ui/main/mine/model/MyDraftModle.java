/*
 * Declares one token call that loads a page of drafts into a MyDraftBean, with the index and size
 * passed as strings.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;

import rx.Subscriber;

public interface MyDraftModle {

    void loadDraft(Context context, String token, String pageIndex, String pageSise,Subscriber<MyDraftBean> subscriber);
}
