/*
 * Holds one line item of the parent order, as Strings plus one int, and implements Parcelable
 * directly rather than through BaseBean. It serves as the element type of orderHostelList in
 * BeautifulNightOrderDetailBean. That parent's writeTypedList calls this class's writeToParcel
 * once per element, and its createTypedArrayList rebuilds each element through this class's
 * CREATOR. The sequence of writes here is the per-element layout inside the parent's parcel, so it
 * must match the reading constructor exactly.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeautifulNightOrderDetailSecondBean implements Parcelable {

    private String orderId;
    private String orderNo;
    /**
     * num is the only primitive field, so it defaults to 0 when the value is never set. Every
     * other field is a String that defaults to null.
     */
    private int num;
    private String startTime;
    private String endTime;
    private String payPrice;
    private String commdityName;
    private String detailTitle;
    private String hostelMinPrice;
    private String commdityPicrtue;
    private String merchantName;
    private String merchantId;
    /**
     * Although declared last, this field is also written and read last, so its parcel slot follows
     * merchantId.
     */
    private String hostelVIPPrice;

    public String getHostelVIPPrice() {
        return hostelVIPPrice;
    }

    public void setHostelVIPPrice(String hostelVIPPrice) {
        this.hostelVIPPrice = hostelVIPPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getCommdityName() {
        return commdityName;
    }

    public void setCommdityName(String commdityName) {
        this.commdityName = commdityName;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getHostelMinPrice() {
        return hostelMinPrice;
    }

    public void setHostelMinPrice(String hostelMinPrice) {
        this.hostelMinPrice = hostelMinPrice;
    }

    public String getCommdityPicrtue() {
        return commdityPicrtue;
    }

    public void setCommdityPicrtue(String commdityPicrtue) {
        this.commdityPicrtue = commdityPicrtue;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened element contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        // num is the single writeInt. Changing it to a String would need both this call and
        // readInt below changed together.
        dest.writeInt(this.num);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.payPrice);
        dest.writeString(this.commdityName);
        dest.writeString(this.detailTitle);
        dest.writeString(this.hostelMinPrice);
        dest.writeString(this.commdityPicrtue);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantId);
        dest.writeString(this.hostelVIPPrice);
    }

    public BeautifulNightOrderDetailSecondBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, and a null String comes back as
     * null.
     */
    protected BeautifulNightOrderDetailSecondBean(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.num = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.payPrice = in.readString();
        this.commdityName = in.readString();
        this.detailTitle = in.readString();
        this.hostelMinPrice = in.readString();
        this.commdityPicrtue = in.readString();
        this.merchantName = in.readString();
        this.merchantId = in.readString();
        this.hostelVIPPrice = in.readString();
    }

    /**
     * The parent passes this field directly to createTypedArrayList, so it must stay public,
     * static and of this type. Android also looks it up by this exact name.
     */
    public static final Parcelable.Creator<BeautifulNightOrderDetailSecondBean> CREATOR = new Parcelable.Creator<BeautifulNightOrderDetailSecondBean>() {
        @Override
        public BeautifulNightOrderDetailSecondBean createFromParcel(Parcel source) {
            return new BeautifulNightOrderDetailSecondBean(source);
        }

        @Override
        public BeautifulNightOrderDetailSecondBean[] newArray(int size) {
            // Returns a null-filled array of the given size for the Parcel machinery to populate.
            return new BeautifulNightOrderDetailSecondBean[size];
        }
    };
}
