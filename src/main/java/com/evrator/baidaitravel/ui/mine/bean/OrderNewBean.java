/*
 * Holds a public phone number and a list of OrderNewInfoBean entries, and makes the pair
 * Parcelable. writeToParcel writes the phone first and then the list, and the protected
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class OrderNewBean extends BaseBean<OrderNewBean> {

    private String publicPhone;
    private ArrayList<OrderNewInfoBean> merchant;

    public String getPublicPhone() {
        return publicPhone;
    }

    public void setPublicPhone(String publicPhone) {
        this.publicPhone = publicPhone;
    }

    public ArrayList<OrderNewInfoBean> getMerchant() {
        return merchant;
    }

    public void setMerchant(ArrayList<OrderNewInfoBean> merchant) {
        this.merchant = merchant;
    }

    public OrderNewBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publicPhone);
        // writeList writes each element with its type, so the elements must be types a Parcel can
        // write. A null list is written as a null marker.
        dest.writeList(this.merchant);
    }

    protected OrderNewBean(Parcel in) {
        this.publicPhone = in.readString();
        // OrderNewInfoBean's class loader lets readArrayList rebuild the elements. A list written
        // as null comes back null, and the unchecked cast assumes every element is an
        // OrderNewInfoBean.
        this.merchant = (ArrayList<OrderNewInfoBean>) in.readArrayList(OrderNewInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderNewBean> CREATOR = new Parcelable.Creator<OrderNewBean>() {
        @Override
        public OrderNewBean createFromParcel(Parcel source) {
            return new OrderNewBean(source);
        }

        @Override
        public OrderNewBean[] newArray(int size) {
            return new OrderNewBean[size];
        }
    };
}
