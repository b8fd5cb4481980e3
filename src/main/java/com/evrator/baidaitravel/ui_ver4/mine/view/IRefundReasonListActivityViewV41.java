/*
 * Serves both the reason list and the refund request: addData takes the inner DataBean list of
 * RefundReasonBean, and onRefund takes a RefundBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;

import java.util.List;

public interface IRefundReasonListActivityViewV41 extends IBaseView {
    void addData(List<RefundReasonBean.DataBean> dataBeens);

    void onRefund(RefundBean refundBean);
}
