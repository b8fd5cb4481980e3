/*
 * IBaseView extension whose LoadLogMessage callback passes a list of ShopCarGoodsBean items to the
 * implementing view.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;

import java.util.List;

public interface ShopCarHttpCallBackView extends IBaseView {
    void LoadLogMessage(List<ShopCarGoodsBean> shopCarRootBean);
}
