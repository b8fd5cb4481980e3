/*
 * Carries one advert entry for the home screen as an INationalHomeBean: its image, target type and
 * value, advert and merchant ids, a charge flag and a closed flag. Every field except isClosed is
 * public, so callers can read and write them without going through the accessors.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class BannerBean implements INationalHomeBean {
    public String advertImage;
    public String targetValueType;
    public String targetValue;
    public String merchantId;
    public int targetType;
    public String advertId;
    /**
     * Private and reachable only through isClosed() and setClosed(). It starts as false and stays
     * false until setClosed(true) is called.
     */
    private boolean isClosed;
    /**
     * Kept as an int rather than a boolean; it reads as 0 when never set.
     */
    public int isCharge;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }
}
