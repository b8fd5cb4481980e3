/*
 * Contract for loading a page of hot-spot list data by page index and page count, delivered
 * through an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;

import rx.Subscriber;

public interface EvraTorHotSpotListModel {

    void loadHotSpotListData(Context context, int pageIndex,int pageCount, Subscriber<EvraTorHotSpotListRootBean> subscriber);

}
