/*
 * Contract for loading one EvraTorHotSpotDetailBean by hot-spot id and category, with the result
 * handed to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;

import rx.Subscriber;

public interface EvraTorHotSpotDetilModel {

    void loadHotSpotDetailData(Context context, int hotSpotId, String catgory, Subscriber<EvraTorHotSpotDetailBean> subscriber);

}
