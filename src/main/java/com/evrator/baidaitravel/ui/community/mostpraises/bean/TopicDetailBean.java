/*
 * Holds the detail of one topic as returned by MostPraiseApi.getTopicDetail. It carries the share
 * link and image, an isAttention value, talkId, talkName, talkType, talkDesc, accountType,
 * partCount, talkContentCount, talkPicture, attentionCount and a nested TopicDetailUserInfo
 * expert. Every field has a plain getter and setter, and the class builds on BaseBean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class TopicDetailBean extends BaseBean<TopicDetailBean> {
    private String shareUrl;
    private String shareImg;
    private int isAttention;
    /**
     * Same name as the talkId field that getTopicDetail and getTopichotornew send, so a caller can
     * pass this value back to those requests.
     */
    private int talkId;
    private String talkName;
    private int talkType;
    private String talkDesc;
    private int accountType;
    /**
     * partCount and talkContentCount are Strings, while attentionCount is an int. Only
     * attentionCount can be incremented directly; the other two need Integer.parseInt first, which
     * turns "5" into 5.
     */
    private String partCount;
    private String talkContentCount;
    private String talkPicture;
    private int attentionCount;
    /**
     * Nested author object. It is null until it is set, so callers check it before reading its
     * fields.
     */
    private TopicDetailUserInfo expert;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public String getTalkName() {
        return talkName;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public String getTalkDesc() {
        return talkDesc;
    }

    public void setTalkDesc(String talkDesc) {
        this.talkDesc = talkDesc;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getPartCount() {
        return partCount;
    }

    public void setPartCount(String partCount) {
        this.partCount = partCount;
    }

    public String getTalkContentCount() {
        return talkContentCount;
    }

    public void setTalkContentCount(String talkContentCount) {
        this.talkContentCount = talkContentCount;
    }

    public String getTalkPicture() {
        return talkPicture;
    }

    public void setTalkPicture(String talkPicture) {
        this.talkPicture = talkPicture;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public TopicDetailUserInfo getExpert() {
        return expert;
    }

    public void setExpert(TopicDetailUserInfo expert) {
        this.expert = expert;
    }

    /**
     * Returning 0 declares that no file descriptors are part of this object's parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
