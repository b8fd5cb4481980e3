/*
 * Parcelable response bean for the city detail call, adding no fields to BaseBean. writeToParcel
 * and the Parcel constructor both do nothing, so parcelling keeps no state. It declares only the
 * Parcel constructor.
 */
package com.evrator.baidaitravel.ui_ver4.readcity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

//智慧城市bean
public class ReadCityBean extends BaseBean<ReadCityBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ReadCityBean(Parcel in) {
    }

    /**
     * CREATOR builds each instance from the parcel without reading from it.
     */
    public static final Parcelable.Creator<ReadCityBean> CREATOR = new Parcelable.Creator<ReadCityBean>() {
        @Override
        public ReadCityBean createFromParcel(Parcel source) {
            return new ReadCityBean(source);
        }

        @Override
        public ReadCityBean[] newArray(int size) {
            return new ReadCityBean[size];
        }
    };
}
