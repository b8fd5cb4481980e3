/*
 * One-call contract that takes a context and one string and delivers its OrderDetailBean result
 * through an Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import rx.Observer;

public interface CancalOrderDetailRefundModel {
    void CancalOrder(Context context, String s, Observer<OrderDetailBean> listSubscriber);
}
