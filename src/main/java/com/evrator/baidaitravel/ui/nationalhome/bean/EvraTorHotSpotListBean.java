/*
 * Describes one entry of a hot-spot list page: image, title, tag, page-view and rest-time strings,
 * target type and value, and advert and merchant ids. Each is stored in a private field with a
 * plain getter and setter. It carries the same thirteen field names as
 * EvraTorHotSpotDetailRecommentInfoBean.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * One entry of EvraTorHotSpotListRootBean's lists. Unlike the detail entry bean, it is not
 * Parcelable. advertId and merchantId are Strings here, so null, not 0, marks them as unset.
 */
public class EvraTorHotSpotListBean {
    /**
     * dataType, isShowMore and targetType are ints and read as 0 when never set.
     */
    private int dataType;
    private String targetValueType;
    private int isShowMore;
    private String advertId;
    private String advertImage;
    private String pageView;
    private String targetValue;
    private String tag;
    private String advertTitle;
    /**
     * Distinct from targetValueType above even though the names differ only in the case of one
     * letter; each has its own accessors, and nothing in this class copies one to the other.
     */
    private String targetvalueType;
    /**
     * Being a String, comparing two of these ids needs equals rather than ==.
     */
    private String merchantId;
    private String restTime;
    /**
     * A plain int, as in the detail entry bean, so it can be copied between the two without
     * conversion.
     */
    private int targetType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getTargetvalueType() {
        return targetvalueType;
    }

    public void setTargetvalueType(String targetvalueType) {
        this.targetvalueType = targetvalueType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
