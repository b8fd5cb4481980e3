/*
 * Stores the section whose entries are kept in studyToursList, using the same set of fields as the
 * hot-activity bean. That set is a heading pair, advert, article and member fields, merchantId,
 * and a jump target split into an int targetType, a String targetValue and a String
 * targetValueType. Getters return fields as stored and setters assign them without validation, so
 * results can be null Strings, a null list or zero ints. The list is shared by reference both
 * ways, through the public field and through the accessors.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * Implementing INationalHomeBean lets this section be passed wherever that interface type is
 * accepted.
 */
public class NationalStudyToursBean implements INationalHomeBean{

    /**
     * Null until set; nothing in this class links it to the target fields.
     */
    private String merchantId;
    private int expertLevelNo;
    private String advertTitle;
    private String memberType;
    private String memberTag;
    private String memberId;
    private String articleId;
    private String articleType;
    private String memberLeveIno;
    private String advertImage;
    /**
     * Reads back as 0 if never set, so a stored 0 and a missing value look the same.
     */
    private int targetType;
    private String targetValue;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    private String kindTitle;
    private String kindSubTitle;
    /**
     * This field is public, so direct reads and writes bypass the accessors but reach the same
     * reference.
     */
    public List<NationalHomeItemBean> studyToursList;
    private String targetValueType;


    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public int getExpertLevelNo() {
        return expertLevelNo;
    }

    public void setExpertLevelNo(int expertLevelNo) {
        this.expertLevelNo = expertLevelNo;
    }

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

    public String getKindSubTitle() {
        return kindSubTitle;
    }

    public void setKindSubTitle(String kindSubTitle) {
        this.kindSubTitle = kindSubTitle;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public void setMemberTag(String memberTag) {
        this.memberTag = memberTag;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberLeveIno() {
        return memberLeveIno;
    }

    public void setMemberLeveIno(String memberLeveIno) {
        this.memberLeveIno = memberLeveIno;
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

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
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

    /**
     * Returns the live list, not a copy; the result is null until a list is set.
     */
    public List<NationalHomeItemBean> getStudyToursList() {
        return studyToursList;
    }

    public void setStudyToursList(List<NationalHomeItemBean> studyToursList) {
        this.studyToursList = studyToursList;
    }

    /**
     * Returns a primitive, so unlike the String target fields it never needs a null check.
     */
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    /**
     * Stores the given string as is; null or empty values are accepted.
     */
    public void setTargetValueType(String targetValueType) {
        this.targetValueType = targetValueType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
