/*
 * Contract that loads an ActivityOrderDetailBean from two key strings and passes it to a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.ActivityOrderDetailBean;

import rx.Subscriber;

public interface MyNewOrderActivityDetailModel {
    void loadData(Context context, String key, String key2, Subscriber<ActivityOrderDetailBean> listSubscriber);
}
