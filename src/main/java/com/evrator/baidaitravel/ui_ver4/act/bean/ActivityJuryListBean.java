/*
 * Parcelable result type of the juror list call; it declares no fields, so nothing is written to
 * or read from a Parcel.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Act juror list
 */
public class ActivityJuryListBean extends BaseBean<ActivityJuryListBean> {

    public ActivityJuryListBean(Parcel in) {
    }

    public static final Parcelable.Creator<ActivityJuryListBean> CREATOR = new Parcelable.Creator<ActivityJuryListBean>() {
        @Override
        public ActivityJuryListBean createFromParcel(Parcel source) {
            return new ActivityJuryListBean(source);
        }

        @Override
        public ActivityJuryListBean[] newArray(int size) {
            return new ActivityJuryListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here in the same order the Parcel constructor reads it,
     * because a Parcel is read back sequentially.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
