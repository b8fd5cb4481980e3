/*
 * Parcelable bean extending BaseBean typed with its own class and holding no fields. writeToParcel
 * writes nothing and the Parcel constructor reads nothing, so CREATOR returns an empty instance.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class LiveInfoBean extends BaseBean<LiveInfoBean> {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public LiveInfoBean() {
    }

    /**
     * Mirrors the empty writeToParcel. Adding a field means adding a write there and a read here
     * at the same position.
     */
    protected LiveInfoBean(Parcel in) {
    }

    public static final Parcelable.Creator<LiveInfoBean> CREATOR = new Parcelable.Creator<LiveInfoBean>() {
        @Override
        public LiveInfoBean createFromParcel(Parcel source) {
            return new LiveInfoBean(source);
        }

        @Override
        public LiveInfoBean[] newArray(int size) {
            return new LiveInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
