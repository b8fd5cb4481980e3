/*
 * Holds one destination hot-spot section: a tag count and name, a title-bar text, one
 * large-picture item and a list of small-picture items. writeToParcel and the Parcel constructor,
 * reached through CREATOR, carry tagNum, tagName and titleBarText in that order. bigPicMap and
 * smallPicList are set only through their setters and are not in the parcel, so a rebuilt copy has
 * them null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 目的地
 * 目的地热点
 */
public class CityHomeCateBean implements Parcelable, ICityHomeBean {

    private int tagNum;
    private String tagName;
    private String titleBarText;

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

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
    }

    private CityHomeItemBean bigPicMap;
    private List<CityHomeItemBean> smallPicList;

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
     * writeString stores a null marker for a null string, so a null tagName or titleBarText comes
     * back as null; tagNum always comes back as written, e.g. 4 stays 4.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
        dest.writeString(this.titleBarText);
    }

    public CityHomeCateBean() {
    }

    /**
     * Must read in the order writeToParcel writes. Swapping the two readString calls would put the
     * title-bar text into tagName with no error, because both values are strings.
     */
    protected CityHomeCateBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
        this.titleBarText = in.readString();
    }

    public static final Creator<CityHomeCateBean> CREATOR = new Creator<CityHomeCateBean>() {
        @Override
        public CityHomeCateBean createFromParcel(Parcel source) {
            return new CityHomeCateBean(source);
        }

        @Override
        public CityHomeCateBean[] newArray(int size) {
            return new CityHomeCateBean[size];
        }
    };
}
