package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Author of a long article: type 1 is an expert, whose expert* fields are shown.
 */
public class LongArticleDetailUserInfo implements Parcelable {

    private int memberId;
    private int type;
    private int isAttention;
    private String icon;
    private String nickName;
    private String expertIcon;
    private String expertNickName;

    public LongArticleDetailUserInfo() {
    }

    protected LongArticleDetailUserInfo(Parcel in) {
        memberId = in.readInt();
        type = in.readInt();
        isAttention = in.readInt();
        icon = in.readString();
        nickName = in.readString();
        expertIcon = in.readString();
        expertNickName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(memberId);
        dest.writeInt(type);
        dest.writeInt(isAttention);
        dest.writeString(icon);
        dest.writeString(nickName);
        dest.writeString(expertIcon);
        dest.writeString(expertNickName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LongArticleDetailUserInfo> CREATOR = new Parcelable.Creator<LongArticleDetailUserInfo>() {
        @Override
        public LongArticleDetailUserInfo createFromParcel(Parcel source) {
            return new LongArticleDetailUserInfo(source);
        }

        @Override
        public LongArticleDetailUserInfo[] newArray(int size) {
            return new LongArticleDetailUserInfo[size];
        }
    };

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public String getExpertNickName() {
        return expertNickName;
    }
}
