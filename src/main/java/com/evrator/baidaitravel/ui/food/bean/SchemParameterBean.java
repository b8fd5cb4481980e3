package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One specification row (name and value) of a goods detail.
 */
public class SchemParameterBean implements Parcelable {
    private String parameterName;
    private String parameterValue;

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    protected SchemParameterBean(Parcel in) {
        parameterName = in.readString();
        parameterValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parameterName);
        dest.writeString(parameterValue);
    }

    public static final Parcelable.Creator<SchemParameterBean> CREATOR = new Parcelable.Creator<SchemParameterBean>() {
        @Override
        public SchemParameterBean createFromParcel(Parcel source) {
            return new SchemParameterBean(source);
        }

        @Override
        public SchemParameterBean[] newArray(int size) {
            return new SchemParameterBean[size];
        }
    };
}
