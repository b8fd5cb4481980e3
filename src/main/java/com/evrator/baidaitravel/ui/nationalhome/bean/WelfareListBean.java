/*
 * Holds one welfare-list entry as plain data: price and current price, advert id, image, tag,
 * title and subtitle, merchant id, end time and three target fields, plus a numeric rest time.
 * Every field is public and also has a getter and a setter, so callers can read and write either
 * way with the same effect. No method checks or converts a value.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 功能描述：福利列表实体类
 */

public class WelfareListBean {

    /**
     * Every field except restTime is kept as text, and nothing here parses it. A caller that needs
     * a number or a date converts the value itself and must handle null, which each of these
     * fields holds until it is set.
     */
    public String price;
    public String priceNow;
    public String advertId;
    public String advertImage;
    public String tag;
    public String advertSubTitle;
    public String advertTitle;
    public String merchantId;
    public String endTime;
    public String targetType;
    public String targetValue;
    public String targetValueType;
    /**
     * restTime is the only numeric field; because it is a primitive long, it reads 0 rather than
     * null when it was never set.
     */
    public long restTime;

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getPriceNow() {
        return priceNow;
    }

    public void setPriceNow(String priceNow) {
        this.priceNow = priceNow;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Reads and writes the advertSubTitle field, even though the method name spells Subtitle with
     * a lower-case t.
     */
    public String getAdvertSubtitle() {
        return advertSubTitle;
    }

    public void setAdvertSubtitle(String advertSubTitle) {
        this.advertSubTitle = advertSubTitle;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }
}
