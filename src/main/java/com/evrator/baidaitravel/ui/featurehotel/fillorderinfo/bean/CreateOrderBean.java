package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of orderHostelApi/createOrderHostel.htm: the new order's number.
 */
public class CreateOrderBean extends BaseBean<CreateOrderBean> {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
