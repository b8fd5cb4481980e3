/*
 * Declares after-sale fields for an order detail: order id, product name and image, count, sale
 * money, merchant phone, unit price, return reason and return count, all held as strings. Through
 * CREATOR and a private Parcel constructor it follows the same Parcelable pattern as the other
 * beans.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**订单详情售后*/
public class OrderDetailRefundBean extends BaseBean<OrderDetailRefundBean> {

    private String orderId;
    private String productName;
    private String productImg;
    private String num;
    private String saleMoney;
    private String merchantTel;
    private String unitPrice;
    private String returnReason;
    private String  returnNum;

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are carried in the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * This private constructor is the only declared one, so outside code creates instances through
     * CREATOR.
     */
    private OrderDetailRefundBean(Parcel in) {
    }

    public static final Parcelable.Creator<OrderDetailRefundBean> CREATOR = new Parcelable.Creator<OrderDetailRefundBean>() {
        @Override
        public OrderDetailRefundBean createFromParcel(Parcel source) {
            return new OrderDetailRefundBean(source);
        }

        @Override
        public OrderDetailRefundBean[] newArray(int size) {
            return new OrderDetailRefundBean[size];
        }
    };
}
