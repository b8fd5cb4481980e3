/*
 * Describes a recreation section of a city home page: a tag number and name, title bar text, one
 * large picture item and a list of smaller picture items. It is both an ICityHomeBean and a
 * Parcelable. Parceling covers only tagNum, tagName and titleBarText. bigPicMap and smallPicList
 * are not written, so an instance rebuilt through CREATOR has both of them null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityHomeRecreationBean implements ICityHomeBean,Parcelable {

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

    public void setBigPicMap(CityHomeItemBean bigPicMap) {
        this.bigPicMap = bigPicMap;
    }

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, string, string. The Parcel constructor reads that same sequence, so a new
        // field must be added at matching positions in both methods.
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
        dest.writeString(this.titleBarText);
    }

    public CityHomeRecreationBean() {
    }

    /**
     * Restores tagNum, tagName and titleBarText in write order. bigPicMap and smallPicList keep
     * their null defaults here.
     */
    protected CityHomeRecreationBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
        this.titleBarText = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls for the framework to fill.
     */
    public static final Creator<CityHomeRecreationBean> CREATOR = new Creator<CityHomeRecreationBean>() {
        @Override
        public CityHomeRecreationBean createFromParcel(Parcel source) {
            return new CityHomeRecreationBean(source);
        }

        @Override
        public CityHomeRecreationBean[] newArray(int size) {
            return new CityHomeRecreationBean[size];
        }
    };
}
