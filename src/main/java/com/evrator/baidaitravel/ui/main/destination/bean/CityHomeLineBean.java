/*
 * Holds the city-route section of the destination page: a tag count and name, a title-bar text,
 * one large-picture item and a list of small-picture items. writeToParcel writes tagNum, tagName
 * and titleBarText in that order, and the constructor behind CREATOR reads them back the same way.
 * The two picture fields are filled only by their setters, and a copy rebuilt from a parcel has
 * them null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 目的地
 * 城市 路线
 */
public class CityHomeLineBean implements Parcelable, ICityHomeBean{

    private int tagNum;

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

    private String tagName;
    private String titleBarText;
    private CityHomeItemBean bigPicMap;

    public CityHomeItemBean getBigPicMap() {
        return bigPicMap;
    }

    public void setBigPicMap(CityHomeItemBean bigPicMap) {
        this.bigPicMap = bigPicMap;
    }

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
    }

    private List<CityHomeItemBean> smallPicList;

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
     * The int comes first, then the two strings, each stored as a null marker when null. A field
     * added here must be read at the same position in CityHomeLineBean(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
        dest.writeString(this.titleBarText);
    }

    public CityHomeLineBean() {
    }

    /**
     * Reads in write order; for tagNum 3, tagName null and titleBarText "x", the copy holds 3,
     * null and "x".
     */
    protected CityHomeLineBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
        this.titleBarText = in.readString();
    }

    /**
     * Parcel code calls createFromParcel to rebuild the bean through the protected constructor;
     * newArray yields a typed array whose slots start null.
     */
    public static final Creator<CityHomeLineBean> CREATOR = new Creator<CityHomeLineBean>() {
        @Override
        public CityHomeLineBean createFromParcel(Parcel source) {
            return new CityHomeLineBean(source);
        }

        @Override
        public CityHomeLineBean[] newArray(int size) {
            return new CityHomeLineBean[size];
        }
    };
}
