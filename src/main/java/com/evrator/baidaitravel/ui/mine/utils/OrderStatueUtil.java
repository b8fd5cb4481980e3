package com.evrator.baidaitravel.ui.mine.utils;

/**
 * 类描述：订单的几种状态码
 */
public class OrderStatueUtil {

    //退款中
    public static final String REFUND = "4";
    // 退货中
    public static final String RETURNGOODS = "1";
    // 付款完成
    public static final String PAYCOMPLETE = "10";
    // 买到
    public static final String BUY = "11";
    // 待付款
    public static final String OBLIGATION = "31";
    // 待发货
    public static final String UNDELIVERED = "32";
    // 待收货
    public static final String RECEIPT = "33";
    // 完成
    public static final String COMOLETE = "34";
    // 取消
    public static final String CANCEL = "35";
    // 付款中
    public static final String PAYING = "36";
}
