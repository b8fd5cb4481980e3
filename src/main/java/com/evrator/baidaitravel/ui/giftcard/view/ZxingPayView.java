/*
 * Callbacks for a scan-to-pay screen: one receives a shop name search result, the other a shop
 * order id result.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.ui.giftcard.bean.ShopnameOrderIdBean;

public interface ZxingPayView extends IBaseView {
    void getData(SearchShopNameBean data);

    void getShopOrderIdData(ShopnameOrderIdBean data);
}
