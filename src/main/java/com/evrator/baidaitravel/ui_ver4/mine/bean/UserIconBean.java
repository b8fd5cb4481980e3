/*
 * Parcelable bean with no fields whose BaseBean type argument is String. writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so CREATOR always yields an empty instance.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class UserIconBean extends BaseBean<String> {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public UserIconBean() {
    }

    /**
     * Reads nothing, keeping symmetry with the empty writeToParcel. Both must change together if
     * fields are added.
     */
    protected UserIconBean(Parcel in) {
    }

    public static final Parcelable.Creator<UserIconBean> CREATOR = new Parcelable.Creator<UserIconBean>() {
        @Override
        public UserIconBean createFromParcel(Parcel source) {
            return new UserIconBean(source);
        }

        @Override
        public UserIconBean[] newArray(int size) {
            return new UserIconBean[size];
        }
    };
}
