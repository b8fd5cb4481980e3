package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

/**
 * One goods line of an order to fill in.
 */
public class OrderFillInGoodsBean {
    private String cartId;
    private String goodId;
    private int goodNum;
    private String goodName;
    private String goodPicture;
    private String specType;
    private String specName;
    private double discount;
    private String saleprice;
    private String marketprice;

    public String getCartId() {
        return cartId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPicture() {
        return goodPicture;
    }

    public String getSpecType() {
        return specType;
    }

    public String getSpecName() {
        return specName;
    }

    public double getDiscount() {
        return discount;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public String getMarketprice() {
        return marketprice;
    }
}
