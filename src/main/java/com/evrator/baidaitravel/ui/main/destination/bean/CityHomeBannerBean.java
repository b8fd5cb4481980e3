/*
 * Holds one banner or card on a city home page: target type and value, expert id, name, icon,
 * level and tag, title, picture URL, price, charge state, location, message and advert tags,
 * merchant id and a closed flag. Parcelable support writes fifteen fields in a fixed order, and
 * the Parcel constructor reads them back the same way. isClosed and merchantId are not written, so
 * a parcelled copy has them as false and null. Ids and the price are kept as strings, while
 * targetType and isCharge are ints.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityHomeBannerBean implements Parcelable, ICityHomeBean {

    /**
     * Kept as a String alongside the int targetType, and both are stored as received.
     */
    private String targetValueType;
    private String expertId;
    private String expertName ;// 专家名字
    private int targetType;
    private String title ;// 文章名字
    private String expertTag ;// 专家标签
    private String picUrl ;// 图片URL
    /**
     * The price is kept as text, with no numeric parsing here.
     */
    private String price; // 金额
    private String expertIcon; // 专家头像
    private String targetValue; // 目标的值
    private String expertLevelNo; // 专家等级标签
    /**
     * Held only in memory and not parcelled, so it resets to false after a parcel round trip.
     */
    private boolean isClosed;
    private int isCharge; // 专享状态
    private String location; // 定位的地址
    private String tag; // 消息标签
    private String advertTag; // 广告标签
    private String merchantId; // 商家id


    /**
     * merchantId is also missing from writeToParcel and reads back as null.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }



    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpertTag() {
        return expertTag;
    }

    public void setExpertTag(String expertTag) {
        this.expertTag = expertTag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getExpertLevelNo() {
        return expertLevelNo;
    }

    public void setExpertLevelNo(String expertLevelNo) {
        this.expertLevelNo = expertLevelNo;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    /**
     * An int, written with writeInt between expertLevelNo and location.
     */
    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdvertTag() {
        return advertTag;
    }

    public void setAdvertTag(String advertTag) {
        this.advertTag = advertTag;
    }

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fifteen values are written: thirteen strings and two ints, with targetType fourth and
     * isCharge twelfth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetValueType);
        dest.writeString(this.expertId);
        dest.writeString(this.expertName);
        dest.writeInt(this.targetType);
        dest.writeString(this.title);
        dest.writeString(this.expertTag);
        dest.writeString(this.picUrl);
        dest.writeString(this.price);
        dest.writeString(this.expertIcon);
        dest.writeString(this.targetValue);
        dest.writeString(this.expertLevelNo);
        dest.writeInt(this.isCharge);
        dest.writeString(this.location);
        dest.writeString(this.tag);
        dest.writeString(this.advertTag);
    }

    /**
     * Leaves every field at its default: strings null, ints 0 and isClosed false.
     */
    public CityHomeBannerBean() {
    }

    /**
     * Reads the same fifteen values in the same order. A field inserted in one method but not the
     * other misaligns every value after it, for example a string being read where targetType's int
     * was written.
     */
    protected CityHomeBannerBean(Parcel in) {
        this.targetValueType = in.readString();
        this.expertId = in.readString();
        this.expertName = in.readString();
        this.targetType = in.readInt();
        this.title = in.readString();
        this.expertTag = in.readString();
        this.picUrl = in.readString();
        this.price = in.readString();
        this.expertIcon = in.readString();
        this.targetValue = in.readString();
        this.expertLevelNo = in.readString();
        this.isCharge = in.readInt();
        this.location = in.readString();
        this.tag = in.readString();
        this.advertTag = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one banner and newArray to build typed arrays when
     * unmarshalling.
     */
    public static final Creator<CityHomeBannerBean> CREATOR = new Creator<CityHomeBannerBean>() {
        @Override
        public CityHomeBannerBean createFromParcel(Parcel source) {
            return new CityHomeBannerBean(source);
        }

        @Override
        public CityHomeBannerBean[] newArray(int size) {
            return new CityHomeBannerBean[size];
        }
    };
}
