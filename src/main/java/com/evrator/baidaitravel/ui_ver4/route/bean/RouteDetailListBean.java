/*
 * Parcelable bean with no fields of its own: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so parceling passes no data.
 */
package com.evrator.baidaitravel.ui_ver4.route.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 线路详情集合bean
 */
public class RouteDetailListBean extends BaseBean<RouteDetailListBean> {

    /**
     * createFromParcel goes through the Parcel constructor, which consumes no bytes; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<RouteDetailListBean> CREATOR = new Creator<RouteDetailListBean>() {
        @Override
        public RouteDetailListBean createFromParcel(Parcel in) {
            return new RouteDetailListBean(in);
        }

        @Override
        public RouteDetailListBean[] newArray(int size) {
            return new RouteDetailListBean[size];
        }
    };

    public RouteDetailListBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
