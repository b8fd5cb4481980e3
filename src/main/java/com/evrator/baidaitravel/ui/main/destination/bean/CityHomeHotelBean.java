/*
 * Holds the city-hotel section of the destination page: a tag count and name, a title-bar text,
 * one large-picture item and a list of small-picture items. writeToParcel emits tagNum, tagName
 * and titleBarText, and the Parcel constructor reached through CREATOR reads them back in the same
 * order. bigPicMap and smallPicList are filled only by their setters, and a copy rebuilt from a
 * parcel has them null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 目的地
 * 城市酒店
 */
public class CityHomeHotelBean implements Parcelable, ICityHomeBean {

    private int tagNum;
    private String tagName;
    private String titleBarText;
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

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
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
     * The order int, string, string is the whole layout of this bean in a parcel; a null string is
     * stored as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
        dest.writeString(this.titleBarText);
    }

    public CityHomeHotelBean() {
    }

    /**
     * Mirrors writeToParcel step by step. Reading titleBarText before tagName would swap the two
     * texts without any error, since both are plain strings.
     */
    protected CityHomeHotelBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
        this.titleBarText = in.readString();
    }

    /**
     * Rebuilds the bean from a Parcel through the protected constructor; newArray returns an array
     * of the given size with every slot null.
     */
    public static final Creator<CityHomeHotelBean> CREATOR = new Creator<CityHomeHotelBean>() {
        @Override
        public CityHomeHotelBean createFromParcel(Parcel source) {
            return new CityHomeHotelBean(source);
        }

        @Override
        public CityHomeHotelBean[] newArray(int size) {
            return new CityHomeHotelBean[size];
        }
    };
}
