/*
 * Carries a national home section with the same fields as the hot-destination bean, except that
 * starGuideList holds NationalHomeItemBean entries instead of StarGuideListBean ones.
 * TwoPointThreeNationalHomeBean declares its hotActivity field with this type. That hot-activity
 * section therefore reaches callers through both hotActivityList and starGuideList here. Accessors
 * only read or assign fields, with no copying or validation, and unset fields stay null or 0.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * Implementing INationalHomeBean lets this section sit under the same interface type as the other
 * section beans.
 */
public class StarGuideBean implements INationalHomeBean{

    private int expertLevelNo;
    private String advertTitle;
    private String memberType;
    private String memberTag;
    private String memberId;
    private String articleId;
    private String articleType;
    private String memberLeveIno;
    private String advertImage;
    private String targetValue;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    private String kindTitle;
    private String kindSubTitle;
    /**
     * This field is public, so it can be replaced without the setter; both ways reach the same
     * reference.
     */
    public List<NationalHomeItemBean> hotActivityList;
    /**
     * Its elements are NationalHomeItemBean, so handling written for StarGuideListBean items does
     * not apply to this list.
     */
    public List<NationalHomeItemBean> starGuideList;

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
     * Returns the stored list itself; edits through it change this bean, and the result is null
     * until set.
     */
    public List<NationalHomeItemBean> getStarGuideList() {
        return starGuideList;
    }

    public void setStarGuideList(List<NationalHomeItemBean> starGuideList) {
        this.starGuideList = starGuideList;
    }

    /**
     * Shared by reference in the same way as starGuideList.
     */
    public List<NationalHomeItemBean> getHotActivityList() {
        return hotActivityList;
    }

    public void setHotActivityList(List<NationalHomeItemBean> hotActivityList) {
        this.hotActivityList = hotActivityList;
    }

}
