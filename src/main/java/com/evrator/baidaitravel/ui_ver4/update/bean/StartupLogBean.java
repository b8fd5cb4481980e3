/*
 * Parcelable response type for the startup-log call, adding no fields of its own. writeToParcel
 * writes nothing and the parcel constructor reads nothing, so the two stay symmetric. Any field
 * added later must be written and read in the same order in both places.
 */
package com.evrator.baidaitravel.ui_ver4.update.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 记录日志
 */
public class StartupLogBean extends BaseBean<StartupLogBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public StartupLogBean() {
    }

    protected StartupLogBean(Parcel in) {
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<StartupLogBean> CREATOR = new Parcelable.Creator<StartupLogBean>() {
        @Override
        public StartupLogBean createFromParcel(Parcel source) {
            return new StartupLogBean(source);
        }

        @Override
        public StartupLogBean[] newArray(int size) {
            return new StartupLogBean[size];
        }
    };
}
