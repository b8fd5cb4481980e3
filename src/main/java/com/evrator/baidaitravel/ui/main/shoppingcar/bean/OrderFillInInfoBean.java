package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import java.util.List;

/**
 * One merchant's part of an order: its goods, delivery type ("1" self pickup, "2" courier),
 * courier fee, pickup address and total.
 */
public class OrderFillInInfoBean {
    private int merchantId;
    private String merchantName;
    private String deliveryType;
    private double expenses;
    private String hasAddress;
    private String address;
    private int count;
    private double totalFee;
    private String contactsName;
    private String contactsPhone;
    private List<OrderFillInGoodsBean> goods;

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getExpenses() {
        return expenses;
    }

    public String getHasAddress() {
        return hasAddress;
    }

    public String getAddress() {
        return address;
    }

    public int getCount() {
        return count;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public List<OrderFillInGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderFillInGoodsBean> goods) {
        this.goods = goods;
    }
}
