/*
 * Callbacks carrying separate beans for the refund detail load, the commit and the cancel. Unlike
 * the other views here, it does not extend IBaseView.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;

public interface OrderDetailRefundView {
    void addData(OrderDetailRefundBean orderDetailRefundBean);
    void commitRefundBack(CommitRefundBackBean orderDetailRefundBean);
    void cancalRefundBack(CancallRefundBackBean orderDetailRefundBean);
}
