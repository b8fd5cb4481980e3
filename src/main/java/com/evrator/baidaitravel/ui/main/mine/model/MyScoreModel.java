/*
 * Declares one call that loads a page of a user's score records, given an int page and an int page
 * size.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;

import rx.Subscriber;

public interface MyScoreModel {
    void loadData(Context context, String userName, int page, int pagesize, Subscriber<MyScoreBean> subscriber);
}
