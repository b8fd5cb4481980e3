package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of orderHostelCardApi/createOrderHostelCard.htm: the card order's number and total.
 */
public class OrderCommitSuccessBean extends BaseBean<OrderCommitSuccessBean> {

    private String orderNo;
    private String totalPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
