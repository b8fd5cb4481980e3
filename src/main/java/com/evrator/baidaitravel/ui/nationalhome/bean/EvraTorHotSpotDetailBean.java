/*
 * Holds one hot-spot detail response as returned by getHotSpotDetailData: title, body content,
 * author fields, share data and a list of related entries. BaseBean is parameterized with this
 * class itself. Every field is private and goes only through a plain getter and setter, so the
 * accessors add no checks or conversions.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class EvraTorHotSpotDetailBean extends BaseBean<EvraTorHotSpotDetailBean> {

    private String advertTitle;
    /**
     * An int, so an unset id reads as 0; the list entries in EvraTorHotSpotListBean carry advertId
     * as a String instead.
     */
    private int advertId;
    /**
     * Related entries; the field is null until set, so readers have to handle a missing list as
     * well as an empty one.
     */
    private ArrayList<EvraTorHotSpotDetailRecommentInfoBean> hotSpotList;

    private int memberType;
    // 分享图片链接
    private String shareImg;

    /**
     * isShowMore, isAttention and memberType are ints rather than booleans or enums, and each
     * reads as 0 when unset.
     */
    private int isShowMore;
    private String content;
    private int isAttention;
    /**
     * shareURL and shareUrl are two separate fields that differ only in case, each with its own
     * accessors; a value stored in one is not visible through the other.
     */
    private String shareURL;
    private String shareUrl;
    private String createTime;
    private String memberIcon;
    private String listTitle;
    private String memberNickName;
    private int memberId;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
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

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public ArrayList<EvraTorHotSpotDetailRecommentInfoBean> getHotSpotList() {
        return hotSpotList;
    }

    public void setHotSpotList(ArrayList<EvraTorHotSpotDetailRecommentInfoBean> hotSpotList) {
        this.hotSpotList = hotSpotList;
    }

    /**
     * Returns 0, meaning the parceled form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
