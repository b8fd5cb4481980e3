package com.evrator.baidaitravel.ui.community.bean;

/**
 * One community banner advert.
 */
public class CommunityBannerBean {

    private int activityType;
    private String advertImage;
    private int targetType;
    private String targetValue;

    public int getActivityType() {
        return activityType;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }
}
