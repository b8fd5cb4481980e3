package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price rule of a good's price calendar: datepriceType 1 = ordinary days and 2 = weekend days
 * (day lists the weekdays, 1 Monday … 7 Sunday, comma-separated), 3 = a special date range
 * (dateStart … dateEnd, ms).
 */
public class PriceCalendarBean implements Parcelable {

    private int datepriceType;
    private long dateStart;
    private long dateEnd;
    private String day;
    private String salePrice;

    public int getDatepriceType() {
        return datepriceType;
    }

    public long getDateStart() {
        return dateStart;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public String getDay() {
        return day;
    }

    public String getSalePrice() {
        return salePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(datepriceType);
        dest.writeLong(dateStart);
        dest.writeLong(dateEnd);
        dest.writeString(day);
        dest.writeString(salePrice);
    }

    protected PriceCalendarBean(Parcel in) {
        datepriceType = in.readInt();
        dateStart = in.readLong();
        dateEnd = in.readLong();
        day = in.readString();
        salePrice = in.readString();
    }

    public static final Parcelable.Creator<PriceCalendarBean> CREATOR = new Parcelable.Creator<PriceCalendarBean>() {
        @Override
        public PriceCalendarBean createFromParcel(Parcel source) {
            return new PriceCalendarBean(source);
        }

        @Override
        public PriceCalendarBean[] newArray(int size) {
            return new PriceCalendarBean[size];
        }
    };
}
