/*
 * One-call contract that takes a context and a string and delivers a MyOrderDetailBean through an
 * Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;

import rx.Observer;

public interface CancalOolrderModel {
    void CancalOrder2(Context context, String s, Observer<MyOrderDetailBean> listSubscriber);
}
