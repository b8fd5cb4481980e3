/*
 * Holds the data for one home-page section: header titles, a member's identity and level fields,
 * an article's id, type and title, an advert image and a target value, plus a list of
 * NationalHomeItemBean entries in topTwentyList. Every field but the list is private and reached
 * only through plain getters and setters that read or assign it with no checks. The same fifteen
 * scalar fields appear in the hostel and class beans of this package; only the list field differs.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * 达人
 */
public class NationaTopBean implements INationalHomeBean{

    private String kindTitle;
    private String advertTitle;
    private String kindSubTitle;
    private String targetValue;
    private String memberId;
    private String memberNickName;
    private String memberTag;
    private String memberLeveIno;
    private String memberType;
    /**
     * The only numeric field; it reads 0 until set, while every String field here reads null until
     * set.
     */
    private int expertLevelNo;
    private String articleId;
    private String articleType;
    private String advertImage;
    /**
     * Public and never initialised, so it is null until assigned directly or through
     * setTopTwentyList; callers must check for null before iterating.
     */
    public List<NationalHomeItemBean> topTwentyList;
    private String articleTitle;
    private String memberIcon;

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
     * Returns the stored reference, which may be null; no copy is made.
     */
    public List<NationalHomeItemBean> getTopTwentyList() {
        return topTwentyList;
    }

    /**
     * Keeps the caller's list object, so later edits to it are visible through this bean.
     */
    public void setTopTwentyList(List<NationalHomeItemBean> topTwentyList) {
        this.topTwentyList = topTwentyList;
    }
}
