/*
 * Parcelable response bean for the city list call, adding no fields to BaseBean. Its empty
 * writeToParcel and empty Parcel constructor match each other, so a parcel round trip keeps no
 * state. It has no no-argument constructor.
 */
package com.evrator.baidaitravel.ui_ver4.readcity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

//智慧城市列表bean
public class ReadCityListBean extends BaseBean<ReadCityListBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ReadCityListBean(Parcel in) {
    }

    /**
     * CREATOR creates instances through the Parcel constructor, which reads nothing from the
     * parcel.
     */
    public static final Parcelable.Creator<ReadCityListBean> CREATOR = new Parcelable.Creator<ReadCityListBean>() {
        @Override
        public ReadCityListBean createFromParcel(Parcel source) {
            return new ReadCityListBean(source);
        }

        @Override
        public ReadCityListBean[] newArray(int size) {
            return new ReadCityListBean[size];
        }
    };
}
