/*
 * Carries the cityMath value from a change city response. It can pass between Android components
 * as a Parcelable, with its single field written and read as one string.
 */
package com.evrator.baidaitravel.ui.recreation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ChangeCityBean extends BaseBean<ChangeCityBean> {
    private String cityMath;

    /**
     * Reads only cityMath, matching writeToParcel, so any added field must be written and read in
     * the same order on both sides.
     */
    protected ChangeCityBean(Parcel in) {
        cityMath = in.readString();
    }


    public String getCityMath() {
        return cityMath;
    }

    public void setCityMath(String cityMath) {
        this.cityMath = cityMath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityMath);
    }

    public static final Parcelable.Creator<ChangeCityBean> CREATOR = new Parcelable.Creator<ChangeCityBean>() {
        @Override
        public ChangeCityBean createFromParcel(Parcel in) {
            return new ChangeCityBean(in);
        }

        @Override
        public ChangeCityBean[] newArray(int size) {
            return new ChangeCityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
