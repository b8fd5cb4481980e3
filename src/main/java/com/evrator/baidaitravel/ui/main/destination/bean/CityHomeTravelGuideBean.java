/*
 * Describes a travel-guide section of a city home page with a tag number, tag name, one large
 * picture item and a list of small picture items. Unlike the other sections, it has no title bar
 * text. Parceling carries only tagNum and tagName, so bigPicMap and smallPicList come back null
 * when CREATOR rebuilds the bean.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityHomeTravelGuideBean implements ICityHomeBean,Parcelable {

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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int and then one string. The Parcel constructor reads them back in that
        // order.
        dest.writeInt(this.tagNum);
        dest.writeString(this.tagName);
    }

    public CityHomeTravelGuideBean() {
    }

    /**
     * Reads tagNum and then tagName, mirroring writeToParcel. The picture fields are left at null.
     */
    protected CityHomeTravelGuideBean(Parcel in) {
        this.tagNum = in.readInt();
        this.tagName = in.readString();
    }

    /**
     * Android finds this public static field by name when it unparcels the bean. createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CityHomeTravelGuideBean> CREATOR = new Parcelable.Creator<CityHomeTravelGuideBean>() {
        @Override
        public CityHomeTravelGuideBean createFromParcel(Parcel source) {
            return new CityHomeTravelGuideBean(source);
        }

        @Override
        public CityHomeTravelGuideBean[] newArray(int size) {
            return new CityHomeTravelGuideBean[size];
        }
    };
}
