package com.evrator.baidaitravel.ui.giftcard.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of orderHostelApi/createOrderHostelOffLine.htm: the offline order's number and price.
 */
public class ShopnameOrderIdBean extends BaseBean<ShopnameOrderIdBean> {

    private String orderNo;
    private String totalPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
