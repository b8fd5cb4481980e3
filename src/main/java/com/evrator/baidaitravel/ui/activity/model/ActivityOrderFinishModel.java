/*
 * Contract for loading the order-completion data for one product, delivered to the caller's
 * subscriber.
 */
package com.evrator.baidaitravel.ui.activity.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.activity.bean.ActivityOrderFinishBean;

import rx.Subscriber;

public interface ActivityOrderFinishModel {
    void getOrderFinish(Context context, int productId, String productTypeCD, Subscriber<ActivityOrderFinishBean> subscriber);
}
