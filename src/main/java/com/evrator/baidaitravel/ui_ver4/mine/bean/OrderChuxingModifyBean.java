/*
 * Parcelable bean with no fields that extends BaseBean typed with its own class. The Parcel
 * constructor reads nothing and writeToParcel writes nothing, so a round trip through CREATOR
 * produces an empty instance.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class OrderChuxingModifyBean extends BaseBean<OrderChuxingModifyBean> {

    public OrderChuxingModifyBean() {
    }

    /**
     * Consumes nothing from the parcel, which keeps it symmetric with writeToParcel. Both must
     * change together and keep the same order if fields are added.
     */
    protected OrderChuxingModifyBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<OrderChuxingModifyBean> CREATOR = new Parcelable.Creator<OrderChuxingModifyBean>() {
        @Override
        public OrderChuxingModifyBean createFromParcel(Parcel in) {
            return new OrderChuxingModifyBean(in);
        }

        @Override
        public OrderChuxingModifyBean[] newArray(int size) {
            return new OrderChuxingModifyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
