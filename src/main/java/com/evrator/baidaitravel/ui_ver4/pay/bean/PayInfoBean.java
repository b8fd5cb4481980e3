package com.evrator.baidaitravel.ui_ver4.pay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * buyLog/saveBuyLog: the saved purchase's id (to pay it) and its order code (to confirm it).
 */
public class PayInfoBean extends BaseBean<PayInfoBean> {
    private long id;
    private String orderCode;

    public long getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
