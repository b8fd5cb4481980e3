/*
 * Holds an order summary plus a list of line-item beans, and moves the whole tree through an
 * Android Parcel. writeToParcel writes the scalar fields first, then the two boxed timestamps
 * through writeValue, then the nested list through writeTypedList. writeTypedList calls each
 * BeautifulNightOrderDetailSecondBean's own writeToParcel. The Parcel constructor mirrors that
 * order and rebuilds the list through the nested class's CREATOR. Both this class and the nested
 * one must therefore keep their own write and read sequences matched, or every field after the
 * first mismatch is misread.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class BeautifulNightOrderDetailBean extends BaseBean<BeautifulNightOrderDetailBean> {

    private String totalId;
    private String totalNo;
    private String businessType;
    private String merchantId;
    private String userId;
    private String totalFee;
    private String specType;
    /**
     * deliveryType, state and canRefund are ints, so an unset value reads back as 0 rather than
     * null.
     */
    private int deliveryType;
    /**
     * logisticsPrice is the one double and travels through writeDouble and readDouble, while the
     * other money values here are Strings with no numeric handling.
     */
    private double logisticsPrice;
    private int state;
    private String stateName;
    /**
     * createTime and updateTime are boxed Long so that they can be null. That is why they use
     * writeValue and readValue instead of writeLong, which could not record a missing value.
     */
    private Long createTime;
    private Long updateTime;
    private String publicPhone;
    private int canRefund;
    private String payTypeName;
    private String payFee;
    private String cardFee;
    private String merchantName;
    private String payType;
    /**
     * May be null or empty. The parcel round trip keeps null as null and turns an empty list into
     * an empty list.
     */
    private List<BeautifulNightOrderDetailSecondBean> orderHostelList;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTotalId() {
        return totalId;
    }

    public void setTotalId(String totalId) {
        this.totalId = totalId;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(double logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getPublicPhone() {
        return publicPhone;
    }

    public void setPublicPhone(String publicPhone) {
        this.publicPhone = publicPhone;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public String getCardFee() {
        return cardFee;
    }

    public void setCardFee(String cardFee) {
        this.cardFee = cardFee;
    }

    public List<BeautifulNightOrderDetailSecondBean> getOrderHostelList() {
        return orderHostelList;
    }

    public void setOrderHostelList(List<BeautifulNightOrderDetailSecondBean> orderHostelList) {
        this.orderHostelList = orderHostelList;
    }

    /**
     * Returns the same static CREATOR instance. Class initialization sets that field before any
     * static method can run, so this accessor never returns null.
     */
    public static Parcelable.Creator<BeautifulNightOrderDetailBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * createFromParcel hands the Parcel straight to the protected constructor. Android locates
     * this field by its exact name when rebuilding the type.
     */
    public static final Parcelable.Creator<BeautifulNightOrderDetailBean> CREATOR = new Parcelable.Creator<BeautifulNightOrderDetailBean>() {
        @Override
        public BeautifulNightOrderDetailBean createFromParcel(Parcel source) {
            return new BeautifulNightOrderDetailBean(source);
        }

        @Override
        public BeautifulNightOrderDetailBean[] newArray(int size) {
            return new BeautifulNightOrderDetailBean[size];
        }
    };

    public BeautifulNightOrderDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalId);
        dest.writeString(this.totalNo);
        dest.writeString(this.businessType);
        dest.writeString(this.merchantId);
        dest.writeString(this.userId);
        dest.writeString(this.totalFee);
        dest.writeString(this.specType);
        dest.writeInt(this.deliveryType);
        dest.writeDouble(this.logisticsPrice);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        // writeValue writes a type tag before the value, so a null createTime is stored as a null
        // marker and reads back as null, not as 0L.
        dest.writeValue(this.createTime);
        dest.writeValue(this.updateTime);
        dest.writeString(this.publicPhone);
        dest.writeInt(this.canRefund);
        dest.writeString(this.payTypeName);
        dest.writeString(this.payFee);
        dest.writeString(this.cardFee);
        dest.writeString(this.merchantName);
        dest.writeString(this.payType);
        // writeTypedList writes the size, or -1 for a null list, and then each element through its
        // own writeToParcel. It has to stay at the same position as createTypedArrayList in the
        // constructor.
        dest.writeTypedList(orderHostelList);
    }

    protected BeautifulNightOrderDetailBean(Parcel in) {
        this.totalId = in.readString();
        this.totalNo = in.readString();
        this.businessType = in.readString();
        this.merchantId = in.readString();
        this.userId = in.readString();
        this.totalFee = in.readString();
        this.specType = in.readString();
        this.deliveryType = in.readInt();
        this.logisticsPrice = in.readDouble();
        this.state = in.readInt();
        this.stateName = in.readString();
        // The cast holds because writeValue stored a Long, or null, in this slot. Passing Long's
        // class loader lets readValue resolve the tagged value.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.publicPhone = in.readString();
        this.canRefund = in.readInt();
        this.payTypeName = in.readString();
        this.payFee = in.readString();
        this.cardFee = in.readString();
        this.merchantName = in.readString();
        this.payType = in.readString();
        // Uses the nested CREATOR for each element and returns null when the stored size is -1.
        // For example, a two-item list comes back as a new ArrayList of two beans rebuilt from the
        // parcel.
        this.orderHostelList = in.createTypedArrayList(BeautifulNightOrderDetailSecondBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors or other special objects are among the flattened
        // contents.
        return 0;
    }
}
