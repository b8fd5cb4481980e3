/*
 * Contract for loading a page of BigStarGuideBean data filtered by category and city, delivered
 * through an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;

import rx.Subscriber;

public interface BigStarGuideModel {

    void loadBigStarGuide(Context context, int page, int pageSize, String category, String city, Subscriber<BigStarGuideBean> subscriber);

}
