package com.evrator.baidaitravel.ui.main.destination.bean;

/**
 * One picture of a city home section (the big picture or one of the small ones): what it shows
 * and where a tap leads (targetType + targetValue + targetValueType, see NationDestinationClickModel).
 */
public class CityHomeItemBean {

    private String title;
    private String picUrl;
    private String price;
    private String expertIcon;
    private String expertName;
    private String memberId;
    private String merchantId;
    private int targetType;
    private String targetValue;
    private String targetValueType;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public String getTargetValueType() {
        return targetValueType;
    }
}
