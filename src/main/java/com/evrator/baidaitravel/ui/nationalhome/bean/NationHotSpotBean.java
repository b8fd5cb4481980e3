/*
 * Holds one hot-spot advert entry for the domestic home page: image, title, target fields, ids, a
 * display position and a nested list of further entries of the same type. Every field except the
 * nested list is public, and each getter and setter only reads or assigns that same field, so
 * direct field access and the accessors are interchangeable.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 国内首页 热点城市
 */
public class NationHotSpotBean {

    public String advertImage;//热点城市图片
    public String dataType;
    public String advertTitle;
    public String targetValueType;
    public String merchantId;
    public String advertId;
    public String targetValue;
    /**
     * Set to 0 here, which is also Java's default for an int field, so an entry whose position is
     * never set reports 0.
     */
    public int position =0;

    public int targetType;
    public int isShowMore;


    /**
     * 热点城市(热篇城市跳转位置)
     */
    private List<NationHotSpotBean> spotBeens = new ArrayList<>();

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored list itself, not a copy; it starts as an empty ArrayList, so it is
     * non-null unless setSpotBeens was given null.
     */
    public List<NationHotSpotBean> getSpotBeens() {
        return spotBeens;
    }

    /**
     * Stores the caller's reference, so later changes to that list show through getSpotBeens.
     */
    public void setSpotBeens(List<NationHotSpotBean> spotBeens) {
        this.spotBeens = spotBeens;
    }
}
