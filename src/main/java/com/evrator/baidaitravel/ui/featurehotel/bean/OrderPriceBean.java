/*
 * Parcelable bean that extends BaseBean with a Double type argument and declares no fields of its
 * own. Its parcel constructor reads nothing and writeToParcel writes nothing, so a round trip
 * through a Parcel yields a new, empty instance.
 */
package com.evrator.baidaitravel.ui.featurehotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class OrderPriceBean extends BaseBean<Double> {
    public OrderPriceBean() {
    }

    protected OrderPriceBean(Parcel in) {
    }

    public static final Parcelable.Creator<OrderPriceBean> CREATOR = new Parcelable.Creator<OrderPriceBean>() {
        @Override
        public OrderPriceBean createFromParcel(Parcel in) {
            return new OrderPriceBean(in);
        }

        @Override
        public OrderPriceBean[] newArray(int size) {
            return new OrderPriceBean[size];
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
