/*
 * After-sale data holder for one product line: count, image, unit price, name, sale money, spec
 * name and type, order id and merchant phone, each with a getter and setter. Unlike
 * OrderDetailRefundBean, the count and order id are ints and the prices are doubles. It implements
 * Parcelable through CREATOR and a private Parcel constructor.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 售后bean
 */
public class ReturnBean extends BaseBean<ReturnBean> {

    private int    num;
    private String productImg;
    /**
     * unitPrice and saleMoney are binary doubles, so a sum such as 0.1 + 0.2 evaluates to
     * 0.30000000000000004.
     */
    private double unitPrice;
    private String productName;
    private double saleMoney;
    private String  specName;
    private String  specType;
    private int orderId;
    private String merchantTel;

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public int getNum() {
        return num;
    }

    public String getProductImg() {
        return productImg;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getProductName() {
        return productName;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * This private constructor is the only declared one, so outside code obtains instances through
     * CREATOR.
     */
    private ReturnBean(Parcel in) {
    }

    /**
     * Android finds this field by the name CREATOR and uses it to build single beans and arrays of
     * ReturnBean.
     */
    public static final Parcelable.Creator<ReturnBean> CREATOR = new Parcelable.Creator<ReturnBean>() {
        @Override
        public ReturnBean createFromParcel(Parcel source) {
            return new ReturnBean(source);
        }

        @Override
        public ReturnBean[] newArray(int size) {
            return new ReturnBean[size];
        }
    };

    public String getSpecName() {
        return specName;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getMerchantTel() {
        return merchantTel;
    }

    public void setMerchantTel(String merchantTel) {
        this.merchantTel = merchantTel;
    }
}
