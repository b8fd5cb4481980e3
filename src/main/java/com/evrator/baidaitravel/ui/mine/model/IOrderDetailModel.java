/*
 * Order contract with no Context parameter: one call fetches a single OrderDetailBean by order id
 * and token, and the other fetches a page of MyOrderDetailBean filtered by status, type and dates.
 */
package com.evrator.baidaitravel.ui.mine.model;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

import rx.Observer;

public interface IOrderDetailModel {
   void getOrderDetail(String orderId, String token, Observer<OrderDetailBean> subscriber);
   void getOrderList(String key, String orderStatus, String orderType, String filterdate, String date, int page, Observer<MyOrderDetailBean> listObserver);
}
