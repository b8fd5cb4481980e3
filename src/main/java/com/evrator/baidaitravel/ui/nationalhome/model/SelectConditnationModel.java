/*
 * Contract for loading CommenConditionBean selection conditions for a page given as a String,
 * delivered through an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;

import rx.Subscriber;

public interface SelectConditnationModel {

    void loadSelectConditnation(Context context, String page, Subscriber<CommenConditionBean> subscriber);

}
