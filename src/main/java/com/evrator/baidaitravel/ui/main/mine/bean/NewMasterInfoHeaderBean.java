/*
 * Data holder for a user profile header: follow and fan counts, user and expert levels, share
 * link, sign, nickname, icon, tag, two intro texts and an expert flag. Counts and levels are all
 * kept as strings. It implements Parcelable, so writeToParcel and the private Parcel constructor
 * must list the fields in the same order, from followCount through isExpert.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class NewMasterInfoHeaderBean extends BaseBean<NewMasterInfoHeaderBean> {

    private String followCount;
    private String fansCount;
    private String userLevel;
    private String expertLevel;
    private String shareUrl;
    private String sign;
    private String nickName;
    private String icon;
    private String tag;
    private String expertIntro;
    private String intro;
    /**
     * Following the bean convention for booleans, this field is exposed through isExpert() and
     * setExpert().
     */
    private boolean isExpert;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExpertIntro() {
        return expertIntro;
    }

    public void setExpertIntro(String expertIntro) {
        this.expertIntro = expertIntro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getExpertLevel() {
        return expertLevel;
    }

    public void setExpertLevel(String expertLevel) {
        this.expertLevel = expertLevel;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public boolean isExpert() {
        return isExpert;
    }

    public void setExpert(boolean expert) {
        isExpert = expert;
    }

    /**
     * Returns the same shared CREATOR instance that the public static field holds.
     */
    public static Parcelable.Creator<NewMasterInfoHeaderBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.followCount);
        dest.writeString(this.fansCount);
        dest.writeString(this.userLevel);
        dest.writeString(this.expertLevel);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sign);
        dest.writeString(this.nickName);
        dest.writeString(this.icon);
        dest.writeString(this.tag);
        dest.writeString(this.expertIntro);
        dest.writeString(this.intro);
        // The flag is stored as one byte, 1 for true and 0 for false, and it is decoded below by
        // comparing with zero.
        dest.writeByte(this.isExpert ? (byte) 1 : (byte) 0);
    }

    /**
     * This is the only declared constructor and it is private, so outside code obtains instances
     * through CREATOR.
     */
    private NewMasterInfoHeaderBean(Parcel in) {
        this.followCount = in.readString();
        this.fansCount = in.readString();
        this.userLevel = in.readString();
        this.expertLevel = in.readString();
        this.shareUrl = in.readString();
        this.sign = in.readString();
        this.nickName = in.readString();
        this.icon = in.readString();
        this.tag = in.readString();
        this.expertIntro = in.readString();
        this.intro = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.isExpert = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding the header from a Parcel.
     */
    public static final Parcelable.Creator<NewMasterInfoHeaderBean> CREATOR = new Parcelable.Creator<NewMasterInfoHeaderBean>() {
        @Override
        public NewMasterInfoHeaderBean createFromParcel(Parcel source) {
            return new NewMasterInfoHeaderBean(source);
        }

        @Override
        public NewMasterInfoHeaderBean[] newArray(int size) {
            return new NewMasterInfoHeaderBean[size];
        }
    };
}
