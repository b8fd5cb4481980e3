/*
 * View contract extending IBaseView with a single callback that delivers a ShopCarRootBean.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;

public interface IShoppingCarContractView extends IBaseView {
    void psotShopingCar(ShopCarRootBean shopCarRootBean);
}
