package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * One order of the older order list (orderItemApi/*): goods, price, validity and statuses; the
 * list reply's data is the list of orders.
 */
public class MyOrderDetailBean extends BaseBean<ArrayList<MyOrderDetailBean>> {
    private String count;
    private String dummyStatus;
    private String endTime;
    private String goodName;
    private String goodPicture;
    private String goodType;
    private String merchantType;
    private String orderNo;
    private String orderStatusName;
    private String returnNum;
    private String returnStatus;
    private String salePrice;
    private String status;

    public String getCount() {
        return count;
    }

    public String getDummyStatus() {
        return dummyStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPicture() {
        return goodPicture;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStatus() {
        return status;
    }
}
