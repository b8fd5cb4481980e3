package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A filter or product tag: its id and the name shown. Fields are written and read in the order
 * tagId, tagName.
 */
public class TagBean implements Parcelable {

    private int tagId;
    private String tagName;

    public TagBean(int tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    protected TagBean(Parcel in) {
        tagId = in.readInt();
        tagName = in.readString();
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel source) {
            return new TagBean(source);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagId);
        dest.writeString(tagName);
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
