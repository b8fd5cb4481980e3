package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

/**
 * One booked room of a homestay order, sent as JSON in productList.
 */
public class OrderBean {

    private int productId;
    private String startTime;
    private String endTime;
    private double salePrice;
    private int number;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
