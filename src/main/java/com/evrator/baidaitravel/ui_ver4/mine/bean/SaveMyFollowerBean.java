/*
 * Parcelable bean with no fields that extends BaseBean typed with its own class. writeToParcel
 * writes nothing and the Parcel constructor reads nothing, so CREATOR hands back an empty instance
 * whatever the parcel holds.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class SaveMyFollowerBean extends BaseBean<SaveMyFollowerBean> {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SaveMyFollowerBean() {
    }

    /**
     * Consumes nothing, matching writeToParcel. Any field added later must be read here in the
     * same position and with the same type as it is written.
     */
    protected SaveMyFollowerBean(Parcel in) {
    }

    public static final Parcelable.Creator<SaveMyFollowerBean> CREATOR = new Parcelable.Creator<SaveMyFollowerBean>() {
        @Override
        public SaveMyFollowerBean createFromParcel(Parcel source) {
            return new SaveMyFollowerBean(source);
        }

        @Override
        public SaveMyFollowerBean[] newArray(int size) {
            return new SaveMyFollowerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
