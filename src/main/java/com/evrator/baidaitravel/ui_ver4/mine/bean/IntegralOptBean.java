/*
 * Parcelable bean with no fields that extends BaseBean typed with its own class. writeToParcel
 * leaves the parcel untouched and the Parcel constructor consumes nothing, so CREATOR always
 * yields a fresh empty instance.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class IntegralOptBean extends BaseBean<IntegralOptBean> {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public IntegralOptBean() {
    }


    /**
     * Intentionally reads nothing to mirror the empty writeToParcel. Parcel reads are positional,
     * so new fields need matching writes there in the same order.
     */
    protected IntegralOptBean(Parcel in) {
    }

    public static final Parcelable.Creator<IntegralOptBean> CREATOR = new Parcelable.Creator<IntegralOptBean>() {
        @Override
        public IntegralOptBean createFromParcel(Parcel source) {
            return new IntegralOptBean(source);
        }

        @Override
        public IntegralOptBean[] newArray(int size) {
            return new IntegralOptBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
