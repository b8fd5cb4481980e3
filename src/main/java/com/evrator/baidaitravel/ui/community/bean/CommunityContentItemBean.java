/*
 * Wraps one feed entry: an int type, the CommunityContentItemContentBean holding its data, and a
 * local isReadMore flag. Only type goes through the parcel, so a copy rebuilt by CREATOR has
 * isReadMore false and content null.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 本地话题列表
 */
public class CommunityContentItemBean implements Parcelable ,ICommunityBean{
    private boolean isReadMore;//是否点击了阅读更多的view
    private int type;

    private CommunityContentItemContentBean content;

    public boolean isReadMore() {
        return isReadMore;
    }

    public void setReadMore(boolean readMore) {
        isReadMore = readMore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommunityContentItemContentBean getContent() {
        return content;
    }

    public void setContent(CommunityContentItemContentBean content) {
        this.content = content;
    }

    /**
     * The public no-argument constructor leaves type at 0, isReadMore false and content null until
     * the setters run.
     */
    public CommunityContentItemBean() {

    }

    protected CommunityContentItemBean(Parcel in) {
        // Must read exactly what writeToParcel writes, in the same order. A new parceled field has
        // to be added to both methods.
        type = in.readInt();
    }

    public static final Creator<CommunityContentItemBean> CREATOR = new Creator<CommunityContentItemBean>() {
        @Override
        public CommunityContentItemBean createFromParcel(Parcel in) {
            return new CommunityContentItemBean(in);
        }

        @Override
        public CommunityContentItemBean[] newArray(int size) {
            return new CommunityContentItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
