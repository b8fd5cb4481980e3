package com.evrator.baidaitravel.ui.giftcard.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * A homestay merchant found by name or read from its QR code, with its distance from the user;
 * hostelApi/getHostelMerchants.htm answers a list of them.
 */
public class SearchShopNameBean extends BaseBean<List<SearchShopNameBean>> {

    private String merchantId;
    private String merchantName;
    private double distance;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getDistance() {
        return distance;
    }
}
