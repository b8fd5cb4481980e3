/*
 * Holds one entry made of talk id, type, name, description and picture, plus member, nickname,
 * icon and count fields. Through its BaseBean parent, typed to a list of itself, the same class
 * also wraps a response holding a list of such entries. Parcelling is written by hand:
 * writeToParcel and the Parcel constructor must list the same thirteen fields in the same order,
 * and CREATOR links that constructor to Android's unparcelling.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class MyAttentionBean extends BaseBean<ArrayList<MyAttentionBean>> {

    private String talkId;
    private String talkType;
    private String talkName;
    private String talkDesc;
    private String talkPicture;
    /**
     * memberId, attentionCount and accountType are primitive ints and read 0 when never set, while
     * partCount and talkContentCount are kept as Strings.
     */
    private int memberId;
    private int attentionCount;
    private int accountType;
    private String partCount;
    private String nickName;
    private String icons;
    private String icon;
    private String talkContentCount;
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }
    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTalkContentCount() {
        return talkContentCount;
    }

    public void setTalkContentCount(String talkContentCount) {
        this.talkContentCount = talkContentCount;
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order. accountType goes sixth, after the five
     * talk strings, and memberId and attentionCount go last, twelfth and thirteenth. Moving a line
     * here without the same move in the constructor misreads every field that follows it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.talkId);
        dest.writeString(this.talkType);
        dest.writeString(this.talkName);
        dest.writeString(this.talkDesc);
        dest.writeString(this.talkPicture);
        dest.writeInt(this.accountType);
        dest.writeString(this.partCount);
        dest.writeString(this.nickName);
        dest.writeString(this.icons);
        dest.writeString(this.icon);
        dest.writeString(this.talkContentCount);
        dest.writeInt(this.memberId);
        dest.writeInt(this.attentionCount);
    }

    /**
     * Reads the fields back in exactly the write order above. A Parcel holds no field names, so
     * position is the only link between writer and reader.
     */
    protected MyAttentionBean(Parcel in) {
        this.talkId = in.readString();
        this.talkType = in.readString();
        this.talkName = in.readString();
        this.talkDesc = in.readString();
        this.talkPicture = in.readString();
        this.accountType = in.readInt();
        this.partCount = in.readString();
        this.nickName = in.readString();
        this.icons = in.readString();
        this.icon = in.readString();
        this.talkContentCount = in.readString();
        this.memberId = in.readInt();
        this.attentionCount = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild entries from a Parcel; newArray returns an array of the
     * given size holding nulls.
     */
    public static final Parcelable.Creator<MyAttentionBean> CREATOR = new Parcelable.Creator<MyAttentionBean>() {
        @Override
        public MyAttentionBean createFromParcel(Parcel source) {
            return new MyAttentionBean(source);
        }

        @Override
        public MyAttentionBean[] newArray(int size) {
            return new MyAttentionBean[size];
        }
    };
}
