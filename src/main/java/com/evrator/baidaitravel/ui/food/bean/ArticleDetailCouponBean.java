/*
 * Carries the coupon section of a travel-guide detail page: a product id and type alongside the
 * coupon list, all set and read through plain accessors. produceId reads 0 if never set, and the
 * list reference is stored without copying.
 */
package com.evrator.baidaitravel.ui.food.bean;

import java.util.ArrayList;

/**
 * 旅游攻略详情 优惠券
 */

public class ArticleDetailCouponBean implements IArticleDetailBean {
    private int produceId;
    private String produceType;

    private ArrayList<FoodArticleBean.Coupons> coupons;


    public ArrayList<FoodArticleBean.Coupons> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<FoodArticleBean.Coupons> coupons) {
        this.coupons = coupons;
    }

    public int getProduceId() {
        return produceId;
    }

    public void setProduceId(int produceId) {
        this.produceId = produceId;
    }

    public String getProduceType() {
        return produceType;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }
}
