/*
 * Parcelable result type of the activity detail call; it holds no fields of its own, so it writes
 * nothing to a Parcel and reads nothing back.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Act bean
 */
public class ActBean extends BaseBean<ActBean> {

    protected ActBean(Parcel in) {
    }

    /**
     * Android looks up this exact static field name to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<ActBean> CREATOR = new Parcelable.Creator<ActBean>() {
        @Override
        public ActBean createFromParcel(Parcel source) {
            return new ActBean(source);
        }

        @Override
        public ActBean[] newArray(int size) {
            return new ActBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
