/*
 * Carries a single payment number and makes it Parcelable alongside BaseBean; the parcel holds
 * only payNo, which writeToParcel writes and the Parcel constructor, called by CREATOR, reads
 * back.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class OrderPayBean extends BaseBean<OrderPayBean> {

   private String payNo;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payNo);
    }

    /**
     * The protected no-argument constructor leaves payNo null until setPayNo is called.
     */
    protected OrderPayBean() {
    }

    protected OrderPayBean(Parcel in) {
        this.payNo = in.readString();
    }

    public static final Parcelable.Creator<OrderPayBean> CREATOR = new Parcelable.Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel source) {
            return new OrderPayBean(source);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };
}
