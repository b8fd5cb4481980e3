/*
 * Parcelable result type of the lottory log detail call; it has no fields, so parceling moves no
 * data.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Lottory log bean
 */
public class LottoryLogBean extends BaseBean<LottoryLogBean> {

    public LottoryLogBean(Parcel in) {
    }

    /**
     * Android finds this exact static field to rebuild the bean. createFromParcel passes the
     * Parcel to the constructor, which reads nothing from it.
     */
    public static final Parcelable.Creator<LottoryLogBean> CREATOR = new Parcelable.Creator<LottoryLogBean>() {
        @Override
        public LottoryLogBean createFromParcel(Parcel source) {
            return new LottoryLogBean(source);
        }

        @Override
        public LottoryLogBean[] newArray(int size) {
            return new LottoryLogBean[size];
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
