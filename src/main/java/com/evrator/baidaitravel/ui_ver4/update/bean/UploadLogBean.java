/*
 * Parcelable response type for the view-log upload, with no fields of its own. Its writeToParcel
 * and parcel constructor are both empty and must stay in step. Any field written in one has to be
 * read, in the same order, in the other.
 */
package com.evrator.baidaitravel.ui_ver4.update.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class UploadLogBean extends BaseBean<UploadLogBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
 
    }

    public UploadLogBean() {
    }

    protected UploadLogBean(Parcel in) {
    }

    /**
     * Creator required by Parcelable for rebuilding instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UploadLogBean> CREATOR = new Parcelable.Creator<UploadLogBean>() {
        @Override
        public UploadLogBean createFromParcel(Parcel source) {
            return new UploadLogBean(source);
        }

        @Override
        public UploadLogBean[] newArray(int size) {
            return new UploadLogBean[size];
        }
    };
}
