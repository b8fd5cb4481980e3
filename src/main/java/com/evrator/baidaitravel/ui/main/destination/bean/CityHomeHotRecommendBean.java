/*
 * Holds the hot-recommendation section of the destination page: a tag count and name, one
 * large-picture item and a list of small-picture items. writeToParcel and the Parcel constructor,
 * reached through CREATOR, move tagNum then tagName through a parcel. bigPicMap and smallPicList
 * are not written, so a copy rebuilt from a parcel has both null while the original keeps them.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 目的地
 * 爆款推荐
 */
public class CityHomeHotRecommendBean implements Parcelable, ICityHomeBean {

    private int tagNum;
    private String tagName;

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
     * The int goes first and the string second; the constructor relies on exactly this order, so
     * any new field must be appended in both places at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
    }

    public CityHomeHotRecommendBean() {
    }

    /**
     * readInt then readString mirrors the writes; a null tagName written as a null marker comes
     * back as null.
     */
    protected CityHomeHotRecommendBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
    }

    /**
     * Entry point used when the bean is read back from a Parcel; newArray is for typed arrays,
     * whose slots start null.
     */
    public static final Creator<CityHomeHotRecommendBean> CREATOR = new Creator<CityHomeHotRecommendBean>() {
        @Override
        public CityHomeHotRecommendBean createFromParcel(Parcel source) {
            return new CityHomeHotRecommendBean(source);
        }

        @Override
        public CityHomeHotRecommendBean[] newArray(int size) {
            return new CityHomeHotRecommendBean[size];
        }
    };
}
