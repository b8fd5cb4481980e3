/*
 * Declares a fetch of order result info by order id, reported to an RxJava Observer.
 */
package com.evrator.baidaitravel.ui.food.model;

import com.evrator.baidaitravel.ui.food.bean.PayOrderInfo;

import rx.Observer;

public interface IPayOrderInfoModel {
    //支付成功返回的页面信息
    void getOrderInfo(String orderId, Observer<PayOrderInfo> observer);
}
