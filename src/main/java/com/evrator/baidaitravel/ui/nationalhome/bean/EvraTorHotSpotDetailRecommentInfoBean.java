/*
 * Describes one related entry inside a hot-spot detail response: its image, title, tag, page-view
 * and rest-time strings, target type and value, and its advert and merchant ids. All fields are
 * private, with plain accessors that store and return values unchanged.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of EvraTorHotSpotDetailBean's hotSpotList. merchantId and advertId are int here but
 * String in EvraTorHotSpotListBean, so moving values between the two needs a conversion.
 */
public class EvraTorHotSpotDetailRecommentInfoBean implements Parcelable {

    /**
     * dataType, isShowMore and targetType are ints, so an absent value reads as 0 rather than
     * null.
     */
    private int dataType;
    /**
     * targetValueType and targetvalueType below are two distinct fields that differ only in case,
     * each with its own getter and setter; setting one does not fill the other.
     */
    private String targetValueType;
    /**
     * merchantId and advertId read as 0 when unset, which cannot be told apart from a real id of
     * 0.
     */
    private int merchantId;
    private int isShowMore;
    private String advertImage;
    /**
     * pageView and restTime are kept as Strings, so any number or time in them has to be parsed by
     * the caller.
     */
    private String pageView;
    private String targetValue;
    private String tag;
    private String advertTitle;
    private String targetvalueType;
    private String restTime;
    private int targetType;
    private int advertId;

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

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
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

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    /**
     * Returns 0: no file descriptors are carried in the parceled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
