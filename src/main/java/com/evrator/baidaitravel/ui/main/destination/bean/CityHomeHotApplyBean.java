/*
 * Holds the featured-activity section of the destination page: a tag count and name, one
 * large-picture item and a list of small-picture items. Through a Parcel, writeToParcel and the
 * constructor behind CREATOR carry only tagNum followed by tagName. The two picture fields are
 * filled by their setters and stay null on a copy rebuilt from a parcel.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 目的地
 * 精选活动
 */
public class CityHomeHotApplyBean implements Parcelable, ICityHomeBean {

    private int tagNum;
    private String tagName;
    private CityHomeItemBean bigPicMap;
    private List<CityHomeItemBean> smallPicList;

    public int getTagNum() {
        return tagNum;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public CityHomeItemBean getBigPicMap() {
        return bigPicMap;
    }

    public void setBigPicMap(CityHomeItemBean bigPicMap) {
        this.bigPicMap = bigPicMap;
    }

    public List<CityHomeItemBean> getSmallPicList() {
        return smallPicList;
    }

    public void setSmallPicList(List<CityHomeItemBean> smallPicList) {
        this.smallPicList = smallPicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four bytes for tagNum and then tagName, or a null marker when tagName is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
    }

    public CityHomeHotApplyBean() {
    }

    /**
     * Reads tagNum before tagName to match the write order; with tagNum 2 and tagName null
     * written, the copy gets 2 and null.
     */
    protected CityHomeHotApplyBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray gives an array of
     * the requested size with null slots.
     */
    public static final Creator<CityHomeHotApplyBean> CREATOR = new Creator<CityHomeHotApplyBean>() {
        @Override
        public CityHomeHotApplyBean createFromParcel(Parcel source) {
            return new CityHomeHotApplyBean(source);
        }

        @Override
        public CityHomeHotApplyBean[] newArray(int size) {
            return new CityHomeHotApplyBean[size];
        }
    };
}
