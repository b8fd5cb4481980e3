/*
 * Callbacks the presenter uses to drive the merchant screen: turning progress on and off, showing
 * failure text, merchant details and a goods page.
 */
package com.evrator.baidaitravel.ui.jouer.view;

import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

public interface FoodBusinesView {
    void showProgress();
    void hideProgress();
    void showLoadFailMsg(String msg);
    void addData(BusinesBean businesBean);
    void showList(GoodsListBean goodsListBean);
}
