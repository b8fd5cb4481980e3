/*
 * Parcelable bean with no fields of its own; its writeToParcel writes nothing and its Parcel
 * constructor reads nothing.
 */
package com.evrator.baidaitravel.ui_ver4.route.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 线路列表bean
 */

public class RouteListBean extends BaseBean<RouteListBean> {

    /**
     * createFromParcel delegates to the Parcel constructor, which consumes no bytes, and newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<RouteListBean> CREATOR = new Creator<RouteListBean>() {
        @Override
        public RouteListBean createFromParcel(Parcel in) {
            return new RouteListBean(in);
        }

        @Override
        public RouteListBean[] newArray(int size) {
            return new RouteListBean[size];
        }
    };

    public RouteListBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
