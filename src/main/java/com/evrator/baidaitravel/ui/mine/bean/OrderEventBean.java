/*
 * Plain holder for an order's identifiers and status strings: the main order id and status, an
 * optional sub-order id and status, and use status, product code, goods type and payment order
 * number. Each constructor sets only its own subset of fields, and the rest stay null until a
 * setter assigns them. It does not implement Parcelable.
 */
package com.evrator.baidaitravel.ui.mine.bean;

public class OrderEventBean {
    //订单id
    private String orderId;
    /**
     * Sets only the main order id and status; all sub-order fields, useStatus, productCode,
     * goodType and orderPay stay null.
     */
    public OrderEventBean(String orderId, String orderStatue) {
        this.orderId = orderId;
        this.orderStatue = orderStatue;
    }
    /**
     * Same as the two-argument form, but also records orderPay.
     */
    public OrderEventBean(String orderId, String orderStatue,String orderPay) {
        this.orderId = orderId;
        this.orderStatue = orderStatue;
        this.orderPay = orderPay;
    }
    //主订单的订单状态
    private String orderStatue;
    //子订单id
    private String subOrderId;
    //子订单状态
    private String subOrderStatue;
    //使用状态
    private String useStatus;
    //产品编码
    private String productCode;

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    /**
     * Assigned only by the seven-argument constructor or by setGoodType; every other constructor
     * leaves it null.
     */
    private String goodType;
    /**
     * Fills every field except orderPay, which stays null unless setOrderPay is called.
     */
    public OrderEventBean(String orderId, String orderStatue, String subOrderId, String subOrderStatue, String useStatus,String productCode,String goodType) {
        this.orderId = orderId;
        this.orderStatue = orderStatue;
        this.subOrderId = subOrderId;
        this.subOrderStatue = subOrderStatue;
        this.useStatus = useStatus;
        this.productCode=productCode;
        this.goodType=goodType;
    }
    /**
     * Sets the main and sub-order ids and statuses; useStatus, productCode, goodType and orderPay
     * stay null.
     */
    public OrderEventBean(String orderId, String orderStatue, String subOrderId, String subOrderStatue) {
        this.orderId = orderId;
        this.orderStatue = orderStatue;
        this.subOrderId = subOrderId;
        this.subOrderStatue = subOrderStatue;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getOrderStatue() {
        return orderStatue;
    }

    public void setOrderStatue(String orderStatue) {
        this.orderStatue = orderStatue;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getSubOrderStatue() {
        return subOrderStatue;
    }

    public void setSubOrderStatue(String subOrderStatue) {
        this.subOrderStatue = subOrderStatue;
    }

    public String getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(String orderPay) {
        this.orderPay = orderPay;
    }

    //两次付款的主单号，或者第一次付款的主单号
    private String orderPay;

}
