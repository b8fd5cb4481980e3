package com.evrator.baidaitravel.ui.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post handed back from the editor in an Intent (MomentAddActivity.EXTRA_MOMENT).
 */
public class Moment implements Parcelable {

    public Moment() {
    }

    protected Moment(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Moment> CREATOR = new Parcelable.Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel source) {
            return new Moment(source);
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };
}
