/*
 * Holds three strings for a cancelled order, a total number, a total status and an item status,
 * which are set and read through plain accessors. It extends BaseBean and supplies the Parcelable
 * members, a describeContents method and a CREATOR.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * The type argument given to BaseBean is this class itself.
 */
public class OrderCancelBean extends BaseBean<OrderCancelBean> {

    private String totalNo;
    private String totalStatus;
    private String itemStatus;

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * Protected, so outside this package and its subclasses instances are not created with new and
     * come through CREATOR or other framework code.
     */
    protected OrderCancelBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }


    protected OrderCancelBean(Parcel in) {


    }

    /**
     * createFromParcel passes the source Parcel to the protected Parcel constructor, and newArray
     * returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<OrderCancelBean> CREATOR = new Parcelable.Creator<OrderCancelBean>() {

        @Override
        public OrderCancelBean[] newArray(int size) {
            return new OrderCancelBean[size];
        }

        @Override
        public OrderCancelBean createFromParcel(Parcel source) {
            return new OrderCancelBean(source);
        }
    };
}
