/*
 * Callbacks for an order detail view: one delivers the OrderDetailBean, and the other passes one
 * for a cancel or refund request.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

public interface MyNewOrderDetailActivityView extends IBaseView {
    /**
     * 加载数据
     * @param orderDetailBean
     */
    void addData(OrderDetailBean orderDetailBean);

    /**
     * 取消和申请退款
     * @param orderDetailBean
     */
    void cancaleRefundMoney(OrderDetailBean orderDetailBean);
}
