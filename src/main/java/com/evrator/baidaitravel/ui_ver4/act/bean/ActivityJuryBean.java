/*
 * Parcelable result type of the juror detail call; it declares no fields, so parceling it writes
 * and reads nothing.
 */
package com.evrator.baidaitravel.ui_ver4.act.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * @des Act juror bean
 */
public class ActivityJuryBean extends BaseBean<ActivityJuryBean> {

    public ActivityJuryBean(Parcel in) {
    }

    /**
     * Android rebuilds the bean through this exact static field name. newArray only allocates, and
     * createFromParcel hands the Parcel to the constructor.
     */
    public static final Parcelable.Creator<ActivityJuryBean> CREATOR = new Parcelable.Creator<ActivityJuryBean>() {
        @Override
        public ActivityJuryBean createFromParcel(Parcel source) {
            return new ActivityJuryBean(source);
        }

        @Override
        public ActivityJuryBean[] newArray(int size) {
            return new ActivityJuryBean[size];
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
