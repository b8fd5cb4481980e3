/*
 * Declares one call that loads a page of a user's trip footprints, given an int page and an int
 * page size.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;

import rx.Subscriber;

public interface MyFootTripListModel {
    void loadDataFood(Context context, String userName,  int page, int pagesize, Subscriber<MyFootBean> subscriber);
}
