package com.evrator.baidaitravel.ui.food.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * tradeApi/getResult.htm: the paid order as the result screen shows it. goodType tells what was
 * bought (1 guide article, 2 goods, 5 homestay, 6 member card, 7 other).
 */
public class PayOrderInfo extends BaseBean<PayOrderInfo> {
    private String totalNo;
    private String totalPrice;
    private String payMethod;
    private String endTime;
    private int goodType;
    private int goodId;
    private int productId;
    private int articleId;
    private String merchantType;

    public String getTotalNo() {
        return totalNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGoodType() {
        return goodType;
    }

    public int getGoodId() {
        return goodId;
    }

    public int getProductId() {
        return productId;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getMerchantType() {
        return merchantType;
    }
}
