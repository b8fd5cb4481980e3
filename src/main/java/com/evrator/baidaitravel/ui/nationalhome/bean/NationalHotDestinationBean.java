/*
 * Carries a national home section with the same heading, advert, article, member and targetValue
 * fields as the hot-activity bean, but without targetType, targetValueType or merchantId. It holds
 * two lists: hotActivityList of NationalHomeItemBean and starGuideList of StarGuideListBean. Each
 * accessor reads or assigns one field and does no validation or copying. Strings and lists start
 * as null and expertLevelNo as 0 until they are stored.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * Implementing INationalHomeBean lets this section be handled under the same interface type as the
 * other section beans.
 */
public class NationalHotDestinationBean  implements INationalHomeBean{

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
     * This is the only target field in this bean, and no type field stands beside it to say how to
     * read it; it is null until set.
     */
    private String targetValue;
    private String articleTitle;
    private String memberNickName;
    private String memberIcon;
    private String kindTitle;
    private String kindSubTitle;
    /**
     * Both lists are public, so direct writes to the field bypass the setters; the getter and the
     * field always give the same reference.
     */
    public List<NationalHomeItemBean> hotActivityList;
    /**
     * Its elements are StarGuideListBean items, each with its own target, article and member
     * fields, not NationalHomeItemBean entries.
     */
    public List<StarGuideListBean> starGuideList;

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
     * Returns the live list, so callers that add or remove entries change this bean's content; a
     * null result means no list was stored.
     */
    public List<StarGuideListBean> getStarGuideList() {
        return starGuideList;
    }

    public void setStarGuideList(List<StarGuideListBean> starGuideList) {
        this.starGuideList = starGuideList;
    }

    /**
     * The list is shared in the same way as starGuideList, but its elements are
     * NationalHomeItemBean.
     */
    public List<NationalHomeItemBean> getHotActivityList() {
        return hotActivityList;
    }

    public void setHotActivityList(List<NationalHomeItemBean> hotActivityList) {
        this.hotActivityList = hotActivityList;
    }

}
