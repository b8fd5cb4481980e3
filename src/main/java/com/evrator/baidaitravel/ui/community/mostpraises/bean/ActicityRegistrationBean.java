/*
 * Response type of MostPraiseApi.getcommunityactivityregistration; it adds a single
 * partPersonCount value, with a getter and setter, to BaseBean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ActicityRegistrationBean extends BaseBean<ActicityRegistrationBean> {

    /**
     * CREATOR rebuilds instances through the public Parcel constructor.
     */
    public static final Parcelable.Creator<ActicityRegistrationBean> CREATOR = new Parcelable.Creator<ActicityRegistrationBean>() {
        @Override
        public ActicityRegistrationBean createFromParcel(Parcel source) {
            return new ActicityRegistrationBean(source);
        }

        @Override
        public ActicityRegistrationBean[] newArray(int size) {
            return new ActicityRegistrationBean[size];
        }
    };
    public String getPartPersonCount() {
        return partPersonCount;
    }

    public void setPartPersonCount(String partPersonCount) {
        this.partPersonCount = partPersonCount;
    }

    /**
     * Held as a String rather than a number, so callers show or parse it as received. It stays
     * null until it is set.
     */
    private String partPersonCount;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ActicityRegistrationBean(Parcel in) {

    }
}
