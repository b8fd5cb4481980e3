/*
 * Carries one expert entry of a community content item and lets it pass between Android components
 * as a Parcelable. It holds member fields (memberId, isAttention, type, icon, nickName) and expert
 * fields (expertId, expertNickName, expertIcon, expertTag, sign). writeToParcel flattens all ten
 * in a fixed order. CREATOR rebuilds an instance by handing the parcel to the Parcel constructor,
 * which must read them back in that same order.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityContentItemExpertBean implements Parcelable {


    /**
     * Writes ints and strings in sequence with no field tags. The Parcel constructor reads by
     * position, so adding, removing or reordering a write here without the same change there
     * shifts every later field. For example, a String would be read where an int was written. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(memberId);
        dest.writeInt(isAttention);
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeString(nickName);
        dest.writeInt(expertId);
        dest.writeString(expertNickName);
        dest.writeString(expertIcon);
        dest.writeString(expertTag);
        dest.writeString(sign);
    }

    /**
     * Returns 0 since none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CommunityContentItemExpertBean> CREATOR = new Parcelable.Creator<CommunityContentItemExpertBean>() {
        @Override
        public CommunityContentItemExpertBean createFromParcel(Parcel source) {
            return new CommunityContentItemExpertBean(source);
        }

        @Override
        public CommunityContentItemExpertBean[] newArray(int size) {
            return new CommunityContentItemExpertBean[size];
        }
    };

    private int memberId;
    private int isAttention;
    private int type;
    private String icon;
    private String nickName;
    private int expertId;
    private String expertNickName;
    private String expertIcon;
    private String expertTag;
    private String sign;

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

    public String getExpertTag() {
        return expertTag;
    }

    public void setExpertTag(String expertTag) {
        this.expertTag = expertTag;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Public, so any caller holding a parcel can build an instance directly. The ten reads mirror
     * writeToParcel one for one, and a null string written there comes back as null.
     */
    public CommunityContentItemExpertBean(Parcel in) {
        memberId = in.readInt();
        isAttention = in.readInt();
        type = in.readInt();
        icon = in.readString();
        nickName = in.readString();
        expertId = in.readInt();
        expertNickName = in.readString();
        expertIcon = in.readString();
        expertTag = in.readString();
        sign = in.readString();
    }
}
