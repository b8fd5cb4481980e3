/*
 * Contract for loading a page of TogetherHappyBean data by page number and page size through an
 * RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;

import rx.Subscriber;

public interface TogetherHappyModel {

    void loadTogetherHappy(Context context, int page, int pageSize, Subscriber<TogetherHappyBean> subscriber);

}
