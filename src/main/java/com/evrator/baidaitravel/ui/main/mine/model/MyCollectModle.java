/*
 * Declares paged loading of collected items, with the index and size as strings, and cancelling a
 * collection by an int id. Both answer with a MasterCollectBean.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;

import rx.Subscriber;

public interface MyCollectModle {

    void loadCollect(Context context, String token, String pageIndex, String pageSise,Subscriber<MasterCollectBean> subscriber);

    void cancelCollect(Context context, String token, int deliId,Subscriber<MasterCollectBean> subscriber);

}
