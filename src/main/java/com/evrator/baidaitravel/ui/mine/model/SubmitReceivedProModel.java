/*
 * Contract that submits one order id and reports the MyOrderDetailBean response to an Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;

import rx.Observer;

public interface SubmitReceivedProModel {
    void submitReceivedPro(Context context, String orderId, Observer<MyOrderDetailBean> listObserver);
}
