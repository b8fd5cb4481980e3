/*
 * Describes a scenic-spot section of a city home page with a tag number, tag name, title bar text,
 * one large picture item and a list of small picture items. It implements ICityHomeBean for the
 * city home data and Parcelable for passing through Android components. Only the three scalar
 * fields go through the Parcel. CREATOR rebuilds them through the protected constructor, while the
 * picture item and list exist only on the in-memory object.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityHomeScenicBean implements ICityHomeBean ,Parcelable{

    private int tagNum;
    private String tagName;
    private String titleBarText;
    /**
     * bigPicMap and smallPicList are neither written to nor read from a Parcel, so they are null
     * in any copy created by CREATOR.
     */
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

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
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
     * Writes tagNum, then tagName, then titleBarText. The Parcel constructor reads them in this
     * order. Reordering only one side would read the int slot as a string and misread the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
        dest.writeString(this.titleBarText);
    }

    /**
     * Leaves tagNum at zero and all references null until the setters run.
     */
    public CityHomeScenicBean() {
    }

    /**
     * Reads an int and then two strings, matching the order writeToParcel uses. The picture fields
     * are not restored and stay null.
     */
    protected CityHomeScenicBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
        this.titleBarText = in.readString();
    }

    /**
     * Android looks up this public static field by name to recreate the bean. Each call to
     * createFromParcel produces a new instance from the Parcel's current read position.
     */
    public static final Parcelable.Creator<CityHomeScenicBean> CREATOR = new Parcelable.Creator<CityHomeScenicBean>() {
        @Override
        public CityHomeScenicBean createFromParcel(Parcel source) {
            return new CityHomeScenicBean(source);
        }

        @Override
        public CityHomeScenicBean[] newArray(int size) {
            return new CityHomeScenicBean[size];
        }
    };
}
