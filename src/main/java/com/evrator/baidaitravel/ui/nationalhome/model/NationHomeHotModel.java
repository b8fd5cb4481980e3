/*
 * Contract for loading hot-activity items keyed by lastItemId, delivering NationalHomeItemBean
 * results to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;

import rx.Subscriber;

public interface NationHomeHotModel {

    void loadHotActivityDataModel(Context mContext, int lastItemId, Subscriber<NationalHomeItemBean> subscriber);

}
