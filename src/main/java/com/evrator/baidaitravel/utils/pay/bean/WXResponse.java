package com.evrator.baidaitravel.utils.pay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * tradeApi/unifiedOrder.htm: the signed fields of a WeChat pay request for the order.
 */
public class WXResponse extends BaseBean<WXResponse> {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
