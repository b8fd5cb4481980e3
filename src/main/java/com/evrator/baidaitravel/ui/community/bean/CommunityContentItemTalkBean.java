/*
 * Holds one community topic (id, name, picture, description, type, account type, several counters
 * and an isAttention flag) and moves it between components as a Parcelable. writeToParcel and the
 * Parcel constructor form a matched pair that CREATOR uses to rebuild instances.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityContentItemTalkBean implements Parcelable {

    /**
     * Order here is talkId, talkName, talkPicture and talkDesc, then six ints. The Parcel
     * constructor must read in exactly this order because a Parcel keeps no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(talkId);
        dest.writeString(talkName);
        dest.writeString(talkPicture);
        dest.writeString(talkDesc);
        dest.writeInt(talkType);
        dest.writeInt(accountType);
        dest.writeInt(partCount);
        dest.writeInt(talkContentCount);
        dest.writeInt(attentionCount);
        dest.writeInt(isAttention);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommunityContentItemTalkBean> CREATOR = new Parcelable.Creator<CommunityContentItemTalkBean>() {
        @Override
        public CommunityContentItemTalkBean createFromParcel(Parcel source) {
            return new CommunityContentItemTalkBean(source);
        }

        @Override
        public CommunityContentItemTalkBean[] newArray(int size) {
            return new CommunityContentItemTalkBean[size];
        }
    };

    /**
     * 话题id
     */
    private int talkId;
    /**
     * 话题名称
     */
    private String talkName;
    /**
     * 话题图标
     */
    private String talkPicture;
    /**
     * 话题简介
     */
    private String talkDesc;
    /**
     * Only talkId, talkName, talkDesc and talkPicture have accessors in this class, so this field
     * and the ones below are set only through the Parcel constructor.
     */
    private int talkType;
    private int accountType;
    //参与人数
    private int partCount;
    //更新数量
    private int talkContentCount;
    private int attentionCount;
    private int isAttention;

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

    public String getTalkDesc() {
        return talkDesc;
    }

    public void setTalkDesc(String talkDesc) {
        this.talkDesc = talkDesc;
    }

    public String getTalkPicture() {
        return talkPicture;
    }

    public void setTalkPicture(String talkPicture) {
        this.talkPicture = talkPicture;
    }


    /**
     * Because this is the only declared constructor, Java supplies no no-argument one, so every
     * instance is built from a Parcel. Each read consumes the next value the writer produced.
     */
    public CommunityContentItemTalkBean(Parcel in) {
        talkId = in.readInt();
        talkName = in.readString();
        talkPicture = in.readString();
        talkDesc = in.readString();
        talkType = in.readInt();
        accountType = in.readInt();
        partCount = in.readInt();
        talkContentCount = in.readInt();
        attentionCount = in.readInt();
        isAttention = in.readInt();
    }
}
