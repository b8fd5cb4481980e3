/*
 * Describes one entry of a star-guide list: advert fields, article fields, member fields, a
 * dateTime string and a target pair. Unlike the section beans, it does not implement
 * INationalHomeBean. It also keeps targetType as a String rather than an int, so any test against
 * it must be a string comparison. Images are held in two separate fields, articleImage and
 * advertImag. Every accessor reads or assigns one field without checks.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class StarGuideListBean {
    private String advertId;
    /**
     * An int, so it reads 0 when never set.
     */
    private int expertLevelNo;
    private String advertTitle;
    private String memberType;
    private String memberId;
    private String articleId;
    private String articleType;
    private String articleImage;
    private String targetValue;
    /**
     * A String here, so a value of "1" must be compared with equals, not with == or against an
     * int; it is null until set.
     */
    private String targetType;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    /**
     * Kept as a raw String with no parsing or format check here, so callers that need a time must
     * parse it themselves.
     */
    private String dateTime;
    private String advertImag;

    /**
     * The accessors follow the field name advertImag and are separate from those of articleImage.
     */
    public String getAdvertImag() {
        return advertImag;
    }

    public void setAdvertImag(String advertImag) {
        this.advertImag = advertImag;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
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

    public int getExpertLevelNo() {
        return expertLevelNo;
    }

    public void setExpertLevelNo(int expertLevelNo) {
        this.expertLevelNo = expertLevelNo;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
