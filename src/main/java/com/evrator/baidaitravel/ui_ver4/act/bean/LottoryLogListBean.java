/*
 * Parcelable result type of the lottory log list call; it declares no fields, so nothing crosses a
 * Parcel in either direction.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Lottory log list
 */
public class LottoryLogListBean extends BaseBean<LottoryLogListBean> {

    public LottoryLogListBean(Parcel in) {
    }

    public static final Parcelable.Creator<LottoryLogListBean> CREATOR = new Parcelable.Creator<LottoryLogListBean>() {
        @Override
        public LottoryLogListBean createFromParcel(Parcel source) {
            return new LottoryLogListBean(source);
        }

        @Override
        public LottoryLogListBean[] newArray(int size) {
            return new LottoryLogListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is read back sequentially, so any field written here must be read in the same order
     * by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
