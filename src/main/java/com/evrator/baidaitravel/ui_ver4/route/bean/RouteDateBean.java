/*
 * Parcelable bean with no fields of its own: writeToParcel writes nothing and the Parcel
 * constructor reads nothing.
 */
package com.evrator.baidaitravel.ui_ver4.route.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 线路日期bean
 */
public class RouteDateBean extends BaseBean<RouteDateBean> {

    /**
     * CREATOR rebuilds instances through the Parcel constructor, which consumes no bytes, so a
     * rebuilt bean carries only what its constructors set.
     */
    public static final Creator<RouteDateBean> CREATOR = new Creator<RouteDateBean>() {
        @Override
        public RouteDateBean createFromParcel(Parcel in) {
            return new RouteDateBean(in);
        }

        @Override
        public RouteDateBean[] newArray(int size) {
            return new RouteDateBean[size];
        }
    };

    public RouteDateBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
