/*
 * Declares the refund-detail requests: loading an OrderDetailRefundBean, and the commitRefundBack
 * and cancallRefundBack actions. Each takes a single String and answers with its own bean type
 * through a typed Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;

import rx.Subscriber;

public interface OrderDetailRefundModle {
    void loadData(Context context, String userName, Subscriber<OrderDetailRefundBean> subscriber);

    void commitRefundBack(Context context, String token, Subscriber<CommitRefundBackBean> subscriber);

    void cancallRefundBack(Context context, String token, Subscriber<CancallRefundBackBean> subscriber);

}
