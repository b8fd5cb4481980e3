/*
 * Contract that loads an OrderDetailVipCardBean from two key strings and passes it to a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;

import rx.Subscriber;

public interface MyNewOrderDetailVipCardModel {
    void loadData(Context context, String key, String key2, Subscriber<OrderDetailVipCardBean> listSubscriber);
}
