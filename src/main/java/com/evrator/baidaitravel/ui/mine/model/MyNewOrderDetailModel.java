/*
 * Order detail contract: loadData fetches by token, totalNo and merchantType for a Subscriber, and
 * cancaleRefundMoney takes one key and reports through an Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import rx.Observer;
import rx.Subscriber;

public interface MyNewOrderDetailModel {
    void loadData(Context context, String token, String totalNo,String merchantType, Subscriber<OrderDetailBean> listSubscriber);
    void cancaleRefundMoney(Context context, String key, Observer<OrderDetailBean> listSubscriber);
}
