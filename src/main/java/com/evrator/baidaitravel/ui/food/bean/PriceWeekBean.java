package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price of one of the coming days (date as shown, price as text).
 */
public class PriceWeekBean implements Parcelable {

    private String date;
    private String price;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(price);
    }

    protected PriceWeekBean(Parcel in) {
        date = in.readString();
        price = in.readString();
    }

    public static final Parcelable.Creator<PriceWeekBean> CREATOR = new Parcelable.Creator<PriceWeekBean>() {
        @Override
        public PriceWeekBean createFromParcel(Parcel source) {
            return new PriceWeekBean(source);
        }

        @Override
        public PriceWeekBean[] newArray(int size) {
            return new PriceWeekBean[size];
        }
    };
}
