package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 首页竖版广告位条目
 */
public class NationBannerBean {
    public String advertImage;
    private int targetType;
    private String targetValue;
    private String targetValueType;
    private String merchantId;

    public int getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public String getMerchantId() {
        return merchantId;
    }

}
