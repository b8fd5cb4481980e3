/*
 * Holds the weather block of a city home page: a background picture, a weather icon, text statuses
 * for weather and pollution, a temperature kept as a string, and an intro flag stored as an int.
 * The getters and setters pass values through unchanged. The class is an ICityHomeBean and a
 * Parcelable. writeToParcel and the protected constructor agree on an order that differs from the
 * field declarations, and CREATOR uses that constructor to rebuild instances.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityHomeWeatherBean implements ICityHomeBean,Parcelable {

    /**
     * isHasIntro is an int, not a boolean. Nothing here restricts it to particular values, and it
     * is parceled as a plain int.
     */
    private int isHasIntro;
    private String picUrl;
    private String weatherIcon;
    private String weatherStatus;
    private String pollutionStatus;
    /**
     * degreesCelsius is a String, so the temperature is stored and parceled as text, with no
     * numeric parsing in this class.
     */
    private String degreesCelsius;

    public int getIsHasIntro() {
        return isHasIntro;
    }

    public void setIsHasIntro(int isHasIntro) {
        this.isHasIntro = isHasIntro;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public String getWeatherStatus() {
        return weatherStatus;
    }

    public void setWeatherStatus(String weatherStatus) {
        this.weatherStatus = weatherStatus;
    }

    public String getPollutionStatus() {
        return pollutionStatus;
    }

    public void setPollutionStatus(String pollutionStatus) {
        this.pollutionStatus = pollutionStatus;
    }

    public String getDegreesCelsius() {
        return degreesCelsius;
    }

    public void setDegreesCelsius(String degreesCelsius) {
        this.degreesCelsius = degreesCelsius;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean carries no file descriptors.
        return 0;
    }


    /**
     * Writes five strings, then isHasIntro. Because the strings all share one type, an order
     * mismatch with the Parcel constructor raises no error. It just moves values around, for
     * example weatherIcon ending up in picUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.weatherIcon);
        dest.writeString(this.weatherStatus);
        dest.writeString(this.pollutionStatus);
        dest.writeString(this.degreesCelsius);
        dest.writeInt(this.isHasIntro);
    }

    /**
     * Leaves every string null and isHasIntro at zero until the setters are called.
     */
    public CityHomeWeatherBean() {
    }

    /**
     * Reads the five strings and isHasIntro in the same order that writeToParcel writes them.
     */
    protected CityHomeWeatherBean(Parcel in) {
        this.picUrl = in.readString();
        this.weatherIcon = in.readString();
        this.weatherStatus = in.readString();
        this.pollutionStatus = in.readString();
        this.degreesCelsius = in.readString();
        this.isHasIntro = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray allocates an array of
     * nulls for the framework to fill when it reads arrays of this type.
     */
    public static final Creator<CityHomeWeatherBean> CREATOR = new Creator<CityHomeWeatherBean>() {
        @Override
        public CityHomeWeatherBean createFromParcel(Parcel source) {
            return new CityHomeWeatherBean(source);
        }

        @Override
        public CityHomeWeatherBean[] newArray(int size) {
            return new CityHomeWeatherBean[size];
        }
    };
}
