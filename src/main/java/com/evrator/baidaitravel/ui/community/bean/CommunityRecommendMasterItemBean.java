/*
 * Carries one recommended expert entry as a Parcelable, pairing expert fields (expertId,
 * expertNickName, expertIcon, expertTag, sign) with member fields (memberId, isAttention, type,
 * icon, nickName). It has the same ten fields as CommunityContentItemExpertBean but parcels the
 * expert fields first. Reading one class's parcel with the other's constructor would therefore put
 * values in the wrong fields. CREATOR routes every rebuild through the protected Parcel
 * constructor.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityRecommendMasterItemBean implements Parcelable {
    /**
     * These five fields are written first in the parcel, and the member fields declared further
     * down follow them.
     */
    private int expertId;
    private String expertNickName;
    private String expertIcon;
    private String expertTag;
    private String sign;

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
     * Reads fields in the order writeToParcel writes them. Keep both matched.
     * It is protected, so outside code rebuilds instances through CREATOR.
     */
    protected CommunityRecommendMasterItemBean(Parcel in) {
        expertId = in.readInt();
        expertNickName = in.readString();
        expertIcon = in.readString();
        expertTag = in.readString();
        sign = in.readString();
        memberId = in.readInt();
        isAttention = in.readInt();
        type = in.readInt();
        icon = in.readString();
        nickName = in.readString();
    }

    /**
     * Write order: expertId, expertNickName, expertIcon, expertTag, sign, memberId, isAttention,
     * type, icon, nickName. Any change here needs
     * the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(expertId);
        dest.writeString(expertNickName);
        dest.writeString(expertIcon);
        dest.writeString(expertTag);
        dest.writeString(sign);
        dest.writeInt(memberId);
        dest.writeInt(isAttention);
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeString(nickName);
    }

    /**
     * Returns 0 since none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the short name Creator, which resolves to Parcelable.Creator as a member type of the
     * implemented interface. newArray returns an array of nulls of the given size.
     */
    public static final Creator<CommunityRecommendMasterItemBean> CREATOR = new Creator<CommunityRecommendMasterItemBean>() {
        @Override
        public CommunityRecommendMasterItemBean createFromParcel(Parcel in) {
            return new CommunityRecommendMasterItemBean(in);
        }

        @Override
        public CommunityRecommendMasterItemBean[] newArray(int size) {
            return new CommunityRecommendMasterItemBean[size];
        }
    };

    /**
     * Declared after CREATOR, but source order has no effect on the parcel. Only the write and
     * read sequences decide it, and there these fields come after sign.
     */
    private int memberId;
    private int isAttention;
    private int type;
    private String icon;
    private String nickName;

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
}
