/*
 * Declares the order-list operations a model must supply: a filtered, paged list fetch, plus pay,
 * cancel and confirm-receipt actions keyed by order id, each reporting through an Rx Subscriber of
 * its own bean type.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderPayBean;
import com.mob.tools.utils.Data;

import rx.Subscriber;

public interface OrderNewListModel {
    /**
     * Only the list fetch takes a Context; the three order actions take none.
     */
    void getOrderList(Context context, String userId, String token,
                      String orderType, String orderState, Data startTime,
                      Data endTime, String content, int pageNum,
                      int pageSize, Subscriber<OrderNewBean> subscriber);

    void orderPay(String orderId,Subscriber<OrderPayBean> subscriber);
    void orderCancel(String orderId,Subscriber<OrderCancelBean> subscriber);
    void confirmReceive(String orderId,Subscriber<OrderConfirmBean> subscriber);
}
