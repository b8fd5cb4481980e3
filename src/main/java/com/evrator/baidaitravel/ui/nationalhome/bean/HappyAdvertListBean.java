/*
 * Holds one advert row, with public fields and getter/setter pairs. It shares most fields with
 * HappyAdvertBean but lacks targetvalueType, dateTime and memberType, adds articleImage, and types
 * targetType as a String.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class HappyAdvertListBean {

    public String memberId;
    public String advertImage;
    public String memberNickName;
    public String advertId;
    public String price;
    public String memberIcon;
    /**
     * Stored as a String, so comparisons need equals rather than ==. A missing value is null
     * rather than 0.
     */
    public String targetType;
    public String targetValue;
    public String advertTitle;
    /**
     * articleImage is the only field here with no counterpart in HappyAdvertBean.
     */
    public String articleImage;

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

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }
}
