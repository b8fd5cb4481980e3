/*
 * Contract that loads data for one user id and delivers it to a Subscriber as a MasterArticleBean.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MasterArticleBean;

import rx.Subscriber;

public interface IMasterArticleModel {
    void loadData(Context context, String userid, Subscriber<MasterArticleBean> subscriber);
}
