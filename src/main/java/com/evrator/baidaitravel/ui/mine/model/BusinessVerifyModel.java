/*
 * Contract for business verification: it sends an order id, code and user id, and reports an
 * OrderDetailBean to an Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import rx.Observer;

public interface BusinessVerifyModel {
    void BusinessVerifymodel(Context context, String s, String code,String userId, Observer<OrderDetailBean> listSubscriber);

}
