/*
 * Holds one person's profile data: memberId, nickName and icon, an isAttention value and a type,
 * plus a second set of expertId, expertNickName and expertIcon. It implements Parcelable directly.
 * It writes its eight fields to a Parcel and rebuilds them through CREATOR and the Parcel
 * constructor, so it can be put into a Bundle or Intent.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActicityDresserBean implements Parcelable {

    private int memberId;
    private int isAttention;
    private int type;
    private String icon;
    private String nickName;
    private int expertId;
    private String expertNickName;
    private String expertIcon;

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getExpertNickName() {
        return expertNickName;
    }

    public void setExpertNickName(String expertNickName) {
        this.expertNickName = expertNickName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }


    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: int, int, int, String, String, int, String, String. A
     * Parcel keeps no field names, so the Parcel constructor must read them back in exactly this
     * order. A field added or moved here without the same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberId);
        dest.writeInt(this.isAttention);
        dest.writeInt(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.nickName);
        dest.writeInt(this.expertId);
        dest.writeString(this.expertNickName);
        dest.writeString(this.expertIcon);
    }

    public ActicityDresserBean() {
    }

    /**
     * Mirrors writeToParcel step for step, using readInt where writeInt was used and readString
     * where writeString was used. Reading expertId before nickName, for example, would misalign
     * every read after it.
     */
    protected ActicityDresserBean(Parcel in) {
        this.memberId = in.readInt();
        this.isAttention = in.readInt();
        this.type = in.readInt();
        this.icon = in.readString();
        this.nickName = in.readString();
        this.expertId=in.readInt();
        this.expertNickName=in.readString();
        this.expertIcon=in.readString();
    }

    /**
     * Android's Parcel looks up this public static CREATOR by name to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ActicityDresserBean> CREATOR = new Creator<ActicityDresserBean>() {
        @Override
        public ActicityDresserBean createFromParcel(Parcel source) {
            return new ActicityDresserBean(source);
        }

        @Override
        public ActicityDresserBean[] newArray(int size) {
            return new ActicityDresserBean[size];
        }
    };
}
