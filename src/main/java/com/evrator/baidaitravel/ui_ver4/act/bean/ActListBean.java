/*
 * Parcelable result type of the activity list call; it declares no fields, so writeToParcel writes
 * nothing and the Parcel constructor reads nothing.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Act list
 */
public class ActListBean extends BaseBean<ActListBean> {

    public ActListBean(Parcel in) {
    }

    public static final Parcelable.Creator<ActListBean> CREATOR = new Parcelable.Creator<ActListBean>() {
        @Override
        public ActListBean createFromParcel(Parcel source) {
            return new ActListBean(source);
        }

        @Override
        public ActListBean[] newArray(int size) {
            return new ActListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field written here must be read back in the same order by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
