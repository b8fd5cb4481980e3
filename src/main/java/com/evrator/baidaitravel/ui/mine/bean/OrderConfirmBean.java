package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of confirming receipt of an order (orderApi/completeOrder.htm): the order's number and its
 * new order and item statuses.
 */
public class OrderConfirmBean extends BaseBean<OrderConfirmBean> {
    private String totalNo;
    private String totalStatus;
    private String itemStatus;

    public String getTotalNo() {
        return totalNo;
    }

    public String getTotalStatus() {
        return totalStatus;
    }

    public String getItemStatus() {
        return itemStatus;
    }
}
