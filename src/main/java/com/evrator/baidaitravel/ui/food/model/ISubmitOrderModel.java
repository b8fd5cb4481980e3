/*
 * Declares a default-address lookup by user id and an order submission, both reporting a
 * DefAddressBean to an RxJava Observer.
 */
package com.evrator.baidaitravel.ui.food.model;

import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;

import rx.Observer;

public interface ISubmitOrderModel {
    //    获取默认地址
    void getAddress(String uid, Observer<DefAddressBean> observer);

    //    提交订单
    void submitOrder(String proId, String payType, String mphome, int number, String remark,
                     Observer<DefAddressBean> observer);
}
