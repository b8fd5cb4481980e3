/*
 * Holds one advert linked to a member: advert and member ids, image, nickname, icon, price, title,
 * target type and value, a targetvalueType string, a date-time string and a member type. It is a
 * plain holder with public fields and getter/setter pairs. It is not Parcelable and does not
 * implement INationalHomeBean.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class HappyAdvertBean {

    public String memberId;
    public String advertImage;
    public String memberNickName;
    public String advertId;
    /**
     * The price is stored as text, so it keeps whatever formatting it was given. It must be parsed
     * before any arithmetic.
     */
    public String price;
    public String memberIcon;
    /**
     * An int here, while HappyAdvertListBean stores targetType as a String. Code that moves data
     * between the two classes must convert: the int 1 and the string "1" are not equal.
     */
    public int targetType;
    public String targetValue;
    public String advertTitle;
    /**
     * The lowercase v is used as it stands, and the accessors getTargetvalueType and
     * setTargetvalueType follow the same casing. Renaming the field means renaming the accessor
     * pair as well.
     */
    public String targetvalueType;
    /**
     * Kept as a raw string; no date parsing or validation happens in this class.
     */
    public String dateTime;
    public String memberType;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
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

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetvalueType() {
        return targetvalueType;
    }

    public void setTargetvalueType(String targetvalueType) {
        this.targetvalueType = targetvalueType;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }
}
