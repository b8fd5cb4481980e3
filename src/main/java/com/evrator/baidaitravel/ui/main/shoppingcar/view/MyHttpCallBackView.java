/*
 * IBaseView extension declaring LoadLogMessage, which passes a ShopCarRootBean to the implementing
 * view.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;

public interface MyHttpCallBackView extends IBaseView {
    void LoadLogMessage(ShopCarRootBean shopCarRootBean);
}
