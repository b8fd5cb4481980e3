/*
 * Groups three strings with a list of MyNewFootTripSecondChildBean entries and flattens the whole
 * tree into an Android Parcel. writeToParcel writes the strings first and then the list, each
 * element through its own writeToParcel. The Parcel constructor reads everything back in the same
 * order, rebuilding the elements with MyNewFootTripSecondChildBean.CREATOR.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyNewFootTripChildBean implements Parcelable {

    private String provinceFoot;
    private String cityFoot;
    private String busiFoot;
    private List<MyNewFootTripSecondChildBean> latestDyList;

    /**
     * The only declared constructor; outside this package and its subclasses, instances come
     * through CREATOR.
     */
    protected MyNewFootTripChildBean(Parcel in) {
        this.provinceFoot = in.readString();
        this.cityFoot = in.readString();
        this.busiFoot = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so latestDyList
        // can be null after unparceling.
        this.latestDyList = in.createTypedArrayList(MyNewFootTripSecondChildBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceFoot);
        dest.writeString(this.cityFoot);
        dest.writeString(this.busiFoot);
        // Writes the element count and then each element; a null list is written as count -1.
        dest.writeTypedList(this.latestDyList);
    }

    public String getProvinceFoot() {
        return provinceFoot;
    }

    public void setProvinceFoot(String provinceFoot) {
        this.provinceFoot = provinceFoot;
    }

    public String getCityFoot() {
        return cityFoot;
    }

    public void setCityFoot(String cityFoot) {
        this.cityFoot = cityFoot;
    }

    public String getBusiFoot() {
        return busiFoot;
    }

    public void setBusiFoot(String busiFoot) {
        this.busiFoot = busiFoot;
    }

    public List<MyNewFootTripSecondChildBean> getLatestDyList() {
        return latestDyList;
    }

    public void setLatestDyList(List<MyNewFootTripSecondChildBean> latestDyList) {
        this.latestDyList = latestDyList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyNewFootTripChildBean> CREATOR = new Parcelable.Creator<MyNewFootTripChildBean>() {
        @Override
        public MyNewFootTripChildBean createFromParcel(Parcel source) {
            return new MyNewFootTripChildBean(source);
        }

        @Override
        public MyNewFootTripChildBean[] newArray(int size) {
            return new MyNewFootTripChildBean[size];
        }
    };
}
