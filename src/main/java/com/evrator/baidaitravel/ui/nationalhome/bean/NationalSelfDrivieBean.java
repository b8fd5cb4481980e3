/*
 * Stores one section of national home data as plain fields: heading text, advert, article and
 * member details, a targetValue string and a list of NationalHomeItemBean entries in
 * selfDrivieList. It has no targetType, targetValueType or merchantId, so targetValue is the only
 * field here that describes a jump target. Each accessor reads or assigns one field, with no
 * checks and no copying, and unset fields keep Java defaults: null for Strings and the list, 0 for
 * expertLevelNo.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * Implementing INationalHomeBean lets this section be treated under the same interface type as its
 * siblings.
 */
public class NationalSelfDrivieBean implements INationalHomeBean{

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
     * Null until set, and no type field stands beside it to say how to read the value.
     */
    private String targetValue;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    private String kindTitle;
    private String kindSubTitle;
    /**
     * This field is public, so it can be read or replaced directly; the accessors at the end of
     * the class work on the same reference.
     */
    public List<NationalHomeItemBean> selfDrivieList;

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
     * Returns the stored list itself, so edits through it change this bean; the result is null
     * until a list is set.
     */
    public List<NationalHomeItemBean> getSelfDrivieList() {
        return selfDrivieList;
    }

    /**
     * Keeps the caller's list by reference, so the caller and this bean see each other's later
     * changes.
     */
    public void setSelfDrivieList(List<NationalHomeItemBean> selfDrivieList) {
        this.selfDrivieList = selfDrivieList;
    }

}
