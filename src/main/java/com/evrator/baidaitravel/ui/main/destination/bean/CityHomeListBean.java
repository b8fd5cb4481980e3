/*
 * Holds one entry of a city home list, combining expert details (icon, name, level, profession,
 * tag), article, picture and text fields, two price fields, a target type and value, and the
 * timing fields restTime and endTime. Each field has a plain getter and setter with no checks, so
 * null strings and any numeric value pass through unchanged. The class is Parcelable through
 * BaseBean. writeToParcel flattens every field, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads the fields back in the same order. BaseBean receives
 * ArrayList<CityHomeListBean> as its type argument.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class CityHomeListBean extends BaseBean<ArrayList<CityHomeListBean>> {

    private String expertIcon;
    private String acticleId;
    private String picUrl;
    private String tag;
    private int expertId;
    private String expertName;
    private int expertLevelNo;
    private String userType;
    private String content;
    private String title;
    /**
     * price is a double while priceNow is an int. They travel through writeDouble/readDouble and
     * writeInt/readInt respectively, so changing either field's type means changing both its write
     * call and its read call.
     */
    private double price;
    private String targetValueType;
    private int advertTag;
    private String targetValue;
    private int targetType;
    private int priceNow;
    private String expertProfession;
    /**
     * memberId is a String even though expertId and merchantId are ints. Each is parceled with the
     * write and read methods matching its own type, and a mismatch there would misread every later
     * field.
     */
    private String memberId;
    private int merchantId;
    private int restTime;
    /**
     * endTime is the only long field. It is written and read as eight bytes, where an int takes
     * four, so changing its type on one side only would shift every value that follows it in the
     * Parcel.
     */
    private long endTime;
    private String expertTag;

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public String getActicleId() {
        return acticleId;
    }

    public void setActicleId(String acticleId) {
        this.acticleId = acticleId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getExpertLevelNo() {
        return expertLevelNo;
    }

    public void setExpertLevelNo(int expertLevelNo) {
        this.expertLevelNo = expertLevelNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public int getAdvertTag() {
        return advertTag;
    }

    public void setAdvertTag(int advertTag) {
        this.advertTag = advertTag;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getPriceNow() {
        return priceNow;
    }

    public void setPriceNow(int priceNow) {
        this.priceNow = priceNow;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExpertTag() {
        return expertTag;
    }

    public void setExpertTag(String expertTag) {
        this.expertTag = expertTag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor. That is the only special content
        // this flag reports.
        return 0;
    }


    /**
     * Writes twenty-two fields in a fixed order. A Parcel stores no field names, so the protected
     * constructor must read them back in exactly this order with matching types. A new field has
     * to go at the same position in both places. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expertIcon);
        dest.writeString(this.acticleId);
        dest.writeString(this.picUrl);
        dest.writeString(this.tag);
        dest.writeInt(this.expertId);
        dest.writeString(this.expertName);
        dest.writeInt(this.expertLevelNo);
        dest.writeString(this.userType);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        dest.writeString(this.targetValueType);
        dest.writeInt(this.advertTag);
        dest.writeString(this.targetValue);
        dest.writeInt(this.targetType);
        dest.writeInt(this.priceNow);
        // expertProfession and memberId sit here in the stream, between priceNow and merchantId,
        // although their accessors come last in the class. The stream order, not the source order,
        // is what the Parcel constructor has to mirror.
        dest.writeString(this.expertProfession);
        dest.writeString(this.memberId);
        dest.writeInt(this.merchantId);
        dest.writeInt(this.restTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.expertTag);
    }

    /**
     * Leaves every String null and every number at zero. Callers fill the fields through the
     * setters.
     */
    public CityHomeListBean() {
    }

    /**
     * Makes one read call of the same type for each write in writeToParcel, in the same sequence.
     * Dropping or adding a single read would shift all later fields onto the wrong slots.
     */
    protected CityHomeListBean(Parcel in) {
        this.expertIcon = in.readString();
        this.acticleId = in.readString();
        this.picUrl = in.readString();
        this.tag = in.readString();
        this.expertId = in.readInt();
        this.expertName = in.readString();
        this.expertLevelNo = in.readInt();
        this.userType = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.price = in.readDouble();
        this.targetValueType = in.readString();
        this.advertTag = in.readInt();
        this.targetValue = in.readString();
        this.targetType = in.readInt();
        this.priceNow = in.readInt();
        this.expertProfession = in.readString();
        this.memberId = in.readString();
        this.merchantId = in.readInt();
        this.restTime = in.readInt();
        this.endTime = in.readLong();
        this.expertTag = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds an instance, for example
     * from an Intent extra or a Bundle. createFromParcel hands the Parcel straight to the
     * protected constructor.
     */
    public static final Creator<CityHomeListBean> CREATOR = new Creator<CityHomeListBean>() {
        @Override
        public CityHomeListBean createFromParcel(Parcel source) {
            return new CityHomeListBean(source);
        }

        @Override
        public CityHomeListBean[] newArray(int size) {
            // Only allocates an array of nulls of the requested size. The framework fills it when
            // it reads an array of this type.
            return new CityHomeListBean[size];
        }
    };

    public String getExpertProfession() {
        return expertProfession;
    }

    public void setExpertProfession(String expertProfession) {
        this.expertProfession = expertProfession;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
