/*
 * Two calls on the same inputs, a context and two key strings: cancelOrderNewData and
 * toRefundData. Both report an OrderDetailVipCardBean to a Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;

import rx.Subscriber;

public interface MyNewOrderCancalAndRefundModel {
    void cancelOrderNewData(Context context, String key, String key2, Subscriber<OrderDetailVipCardBean> listSubscriber);
    void toRefundData(Context context, String key, String key2, Subscriber<OrderDetailVipCardBean> listSubscriber);
}
