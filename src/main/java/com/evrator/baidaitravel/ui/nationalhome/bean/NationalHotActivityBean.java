/*
 * Holds one section of the national home data as plain mutable state: a heading pair (kindTitle,
 * kindSubTitle), advert, article and member fields, merchantId, a jump target and a list of
 * NationalHomeItemBean entries in hotActivityList. The jump target is split across three fields:
 * an int targetType, a String targetValue and a String targetValueType. Every method either reads
 * one field or assigns one field, with no checks and no copying. Until something is stored, String
 * and list fields are null and int fields are 0, so readers must allow for those defaults.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * Implementing INationalHomeBean lets an instance be passed wherever that interface type is
 * expected, alongside the other section beans in this package that implement it.
 */
public class NationalHotActivityBean implements INationalHomeBean{

    /**
     * Stays 0 when nothing was stored, so a stored 0 cannot be told apart from a missing value.
     */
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
     * Kept as an int, unlike targetValue and targetValueType, which are Strings; if never set it
     * reads back as 0.
     */
    private int targetType;
    private String targetValue;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    private String kindTitle;
    private String kindSubTitle;
    private String merchantId;
    /**
     * This field is public, so code can read or replace the list without the accessors; both ways
     * reach the same reference.
     */
    public List<NationalHomeItemBean> hotActivityList;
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
     * Returns the stored list itself, not a copy, so changes made through the result appear in
     * this bean; the result is null until a list is set.
     */
    public List<NationalHomeItemBean> getHotActivityList() {
        return hotActivityList;
    }

    /**
     * Stores the caller's reference without copying it, so later edits by the caller show here;
     * passing null leaves the section with no list.
     */
    public void setHotActivityList(List<NationalHomeItemBean> hotActivityList) {
        this.hotActivityList = hotActivityList;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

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
}
