package com.evrator.baidaitravel.utils;

/**
 * 选择优惠券事件: the chosen coupon's id and the amount it takes off the price.
 */
public class CouponSelectEventBean {

    private long id;
    private double price;

    public CouponSelectEventBean(long id, double price) {
        this.id = id;
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}
