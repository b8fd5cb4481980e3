/*
 * IBaseView extension whose shopCatChangeNum callback hands the view a ShopCarChangeNumberBean
 * result.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;

public interface ShopCarChangeNumBaseView extends IBaseView {
    void shopCatChangeNum(ShopCarChangeNumberBean shopCarChangeNumberBean);
}
