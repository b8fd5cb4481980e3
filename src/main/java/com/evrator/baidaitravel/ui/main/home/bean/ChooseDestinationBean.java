package com.evrator.baidaitravel.ui.main.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 目的地城市. One row of the city list; code is the city's pinyin, whose first letter indexes the
 * side bar. Also posted on the EventBus when a city is chosen.
 */
public class ChooseDestinationBean implements Parcelable {

    private int cityId;
    private String cityName;
    private String provinceName;
    private String code;
    private String weatherCode;
    private String picUrl;

    public ChooseDestinationBean() {
    }

    public ChooseDestinationBean(String cityName) {
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCode() {
        return code;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.provinceName);
        dest.writeString(this.code);
        dest.writeString(this.weatherCode);
        dest.writeString(this.picUrl);
    }

    protected ChooseDestinationBean(Parcel in) {
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.provinceName = in.readString();
        this.code = in.readString();
        this.weatherCode = in.readString();
        this.picUrl = in.readString();
    }

    public static final Creator<ChooseDestinationBean> CREATOR = new Creator<ChooseDestinationBean>() {
        @Override
        public ChooseDestinationBean createFromParcel(Parcel source) {
            return new ChooseDestinationBean(source);
        }

        @Override
        public ChooseDestinationBean[] newArray(int size) {
            return new ChooseDestinationBean[size];
        }
    };
}
