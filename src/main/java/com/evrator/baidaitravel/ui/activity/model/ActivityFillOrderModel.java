/*
 * Contract for loading the order-filling data for one product, delivered to the caller's
 * subscriber.
 */
package com.evrator.baidaitravel.ui.activity.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.activity.bean.ActivityFillOrderBean;

import rx.Subscriber;

public interface ActivityFillOrderModel {
    void getFillOrder(Context context, int productId, String productTypeCD, Subscriber<ActivityFillOrderBean> subscriber);
}
