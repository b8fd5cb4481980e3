/*
 * Parcelable bean with no fields of its own; writeToParcel and the Parcel constructor both leave
 * the Parcel untouched.
 */
package com.evrator.baidaitravel.ui_ver4.route.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class RouteDateListBean extends BaseBean<RouteDateListBean> {

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size, so a round trip yields a fresh instance.
     */
    public static final Creator<RouteDateListBean> CREATOR = new Creator<RouteDateListBean>() {
        @Override
        public RouteDateListBean createFromParcel(Parcel in) {
            return new RouteDateListBean(in);
        }

        @Override
        public RouteDateListBean[] newArray(int size) {
            return new RouteDateListBean[size];
        }
    };

    public RouteDateListBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
