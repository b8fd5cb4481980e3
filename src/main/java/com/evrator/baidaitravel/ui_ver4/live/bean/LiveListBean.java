/*
 * Parcelable result type of the live list call; it has no fields, so writeToParcel writes nothing
 * and the Parcel constructor reads nothing.
 */
package com.evrator.baidaitravel.ui_ver4.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Live list
 */
public class LiveListBean extends BaseBean<LiveListBean> {

    public LiveListBean(Parcel in) {
    }

    public static final Parcelable.Creator<LiveListBean> CREATOR = new Parcelable.Creator<LiveListBean>() {
        @Override
        public LiveListBean createFromParcel(Parcel source) {
            return new LiveListBean(source);
        }

        @Override
        public LiveListBean[] newArray(int size) {
            return new LiveListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field written here must be read back by the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
