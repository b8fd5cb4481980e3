/*
 * Single callback delivering a RefundScheduleBean to a screen built on IBaseView.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;

public interface RefundScheduleView extends IBaseView {
    void addData(RefundScheduleBean refundScheduleBean);
}
