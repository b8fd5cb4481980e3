package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of orderApi/createOrder.htm: the number of the new order (its pay batch).
 */
public class SubOrderResultBean extends BaseBean<SubOrderResultBean> {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
