/*
 * Declares one callback that hands a DeleteShopCarGoodsBean result to the implementing view.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;

public interface DeleteShopCarGoodsBaseView {
    void deleteShopCarGoods(DeleteShopCarGoodsBean deleteShopCarGoodsBean);
}
