/*
 * Carries four strings (provinceFoot, cityFoot, busiFoot, spotsFoot) through setters and getters.
 * writeToParcel writes them in declaration order, and the protected constructor, called by
 * CREATOR, reads them back in that same order. The public no-argument constructor leaves all four
 * null until they are set.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class MyNewFootTripBean extends BaseBean<MyNewFootTripBean> {

    private String provinceFoot;
    private String cityFoot;
    private String busiFoot;
    private String spotsFoot;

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

    public String getSpotsFoot() {
        return spotsFoot;
    }

    public void setSpotsFoot(String spotsFoot) {
        this.spotsFoot = spotsFoot;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor below; a null string is written and read back as
        // null.
        dest.writeString(this.provinceFoot);
        dest.writeString(this.cityFoot);
        dest.writeString(this.busiFoot);
        dest.writeString(this.spotsFoot);
    }

    public MyNewFootTripBean() {
    }

    /**
     * Takes the four strings in the order writeToParcel put them.
     */
    protected MyNewFootTripBean(Parcel in) {
        this.provinceFoot = in.readString();
        this.cityFoot = in.readString();
        this.busiFoot = in.readString();
        this.spotsFoot = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the protected constructor; Android requires this public static field to be
     * named CREATOR.
     */
    public static final Parcelable.Creator<MyNewFootTripBean> CREATOR = new Parcelable.Creator<MyNewFootTripBean>() {
        @Override
        public MyNewFootTripBean createFromParcel(Parcel source) {
            return new MyNewFootTripBean(source);
        }

        @Override
        public MyNewFootTripBean[] newArray(int size) {
            return new MyNewFootTripBean[size];
        }
    };
}
