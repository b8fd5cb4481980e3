/*
 * A single callback giving the order screen one OrderInfoBean, with no addMoreList counterpart.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;

public interface IOrderMineView extends IBaseView {
    void addData(OrderInfoBean orderInfoBean);
}
