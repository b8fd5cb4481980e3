/*
 * Callbacks for cancelling or refunding an order, each carrying an OrderDetailVipCardBean.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;

public interface MyNewOrderCancalAndRefundView extends IBaseView {
    void cancelNewOrder(OrderDetailVipCardBean orderDetailVipCardBean);
    void refundNewOrder(OrderDetailVipCardBean orderDetailVipCardBean);
}
