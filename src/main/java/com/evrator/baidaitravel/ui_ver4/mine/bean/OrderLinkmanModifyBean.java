/*
 * Parcelable bean with no fields that extends BaseBean typed with its own class. The Parcel
 * constructor reads nothing and writeToParcel writes nothing, so CREATOR always produces an empty
 * instance.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class OrderLinkmanModifyBean extends BaseBean<OrderLinkmanModifyBean> {

    public OrderLinkmanModifyBean() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel. Any future field needs a write and a read
     * at the same position in both methods.
     */
    protected OrderLinkmanModifyBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<OrderLinkmanModifyBean> CREATOR = new Parcelable.Creator<OrderLinkmanModifyBean>() {
        @Override
        public OrderLinkmanModifyBean createFromParcel(Parcel in) {
            return new OrderLinkmanModifyBean(in);
        }

        @Override
        public OrderLinkmanModifyBean[] newArray(int size) {
            return new OrderLinkmanModifyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
