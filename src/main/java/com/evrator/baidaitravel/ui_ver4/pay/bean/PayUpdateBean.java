/*
 * Parcelable response bean for the order-status update call; it adds no fields to BaseBean.
 * writeToParcel writes nothing and the Parcel constructor reads nothing, so the two stay in step
 * and a parcel round trip carries no data.
 */
package com.evrator.baidaitravel.ui_ver4.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class PayUpdateBean extends BaseBean<PayUpdateBean> {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public PayUpdateBean() {
    }

    protected PayUpdateBean(Parcel in) {
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, which consumes no bytes.
     */
    public static final Parcelable.Creator<PayUpdateBean> CREATOR = new Parcelable.Creator<PayUpdateBean>() {
        @Override
        public PayUpdateBean createFromParcel(Parcel source) {
            return new PayUpdateBean(source);
        }

        @Override
        public PayUpdateBean[] newArray(int size) {
            return new PayUpdateBean[size];
        }
    };
}
