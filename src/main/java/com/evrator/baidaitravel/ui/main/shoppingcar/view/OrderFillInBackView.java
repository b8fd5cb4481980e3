/*
 * IBaseView extension whose one callback, LoadOrderFill, delivers an OrderFillInRootBean to the
 * view.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;

public interface OrderFillInBackView extends IBaseView {

    void LoadOrderFill(OrderFillInRootBean orderFillInRootBean);
}
