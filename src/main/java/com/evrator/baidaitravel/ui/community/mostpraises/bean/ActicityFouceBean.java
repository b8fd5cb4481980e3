/*
 * Response type of MostPraiseApi.getFouceUser; it adds no fields of its own to BaseBean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ActicityFouceBean extends BaseBean<ActicityFouceBean> {

    /**
     * CREATOR lets Android rebuild instances from a Parcel by delegating to the public Parcel
     * constructor. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ActicityFouceBean> CREATOR = new Parcelable.Creator<ActicityFouceBean>() {
        @Override
        public ActicityFouceBean createFromParcel(Parcel source) {
            return new ActicityFouceBean(source);
        }

        @Override
        public ActicityFouceBean[] newArray(int size) {
            return new ActicityFouceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ActicityFouceBean(Parcel in) {

    }
}
