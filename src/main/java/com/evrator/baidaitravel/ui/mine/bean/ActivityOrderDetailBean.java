/*
 * Holds one activity order as String and int properties and carries it through an Android Parcel.
 * writeToParcel writes all nineteen fields in a fixed sequence, and the Parcel constructor reads
 * them back in that same sequence. CREATOR is the hook that turns a Parcel back into an instance
 * by calling that constructor. A Parcel stores no field names, so the shared write and read order
 * is the only layout. Adding, removing or retyping a field means changing both methods at the same
 * position.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ActivityOrderDetailBean extends BaseBean<ActivityOrderDetailBean> {

    private String createTime;
    /**
     * status and orderNum are the only primitive fields, so a fresh instance has them at 0 while
     * every String field starts as null.
     */
    private int status;
    private String statusName;
    private int orderNum;
    /**
     * canPay and canRefund are typed String, not boolean. An unset value is therefore null rather
     * than false, and this class never parses or checks their text.
     */
    private String canPay;
    private String memberAddress;
    private String orderRemainTime;
    private String canRefund;
    private String activityAddress;
    private String screenId;
    private String title;
    private String payNo;
    private String screenPrice;
    private String totalFee;
    private String screenDate;
    private String totalNo;
    private String memberMobile;
    private String memberName;
    private String memberCity;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCanPay() {
        return canPay;
    }

    public void setCanPay(String canPay) {
        this.canPay = canPay;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getOrderRemainTime() {
        return orderRemainTime;
    }

    public void setOrderRemainTime(String orderRemainTime) {
        this.orderRemainTime = orderRemainTime;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(String canRefund) {
        this.canRefund = canRefund;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getScreenPrice() {
        return screenPrice;
    }

    public void setScreenPrice(String screenPrice) {
        this.screenPrice = screenPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getScreenDate() {
        return screenDate;
    }

    public void setScreenDate(String screenDate) {
        this.screenDate = screenDate;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberCity() {
        return memberCity;
    }

    public void setMemberCity(String memberCity) {
        this.memberCity = memberCity;
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable contract that the flattened contents hold no special objects
        // such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is never read, so the written bytes are the same whatever flags the
        // caller passes. Each call here must sit at the same position as its counterpart in the
        // Parcel constructor.
        dest.writeString(this.createTime);
        // status goes in as an int. Reading this slot with readString instead of readInt would
        // shift every later field, and values such as title would come back holding another
        // field's data.
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeInt(this.orderNum);
        dest.writeString(this.canPay);
        dest.writeString(this.memberAddress);
        dest.writeString(this.orderRemainTime);
        dest.writeString(this.canRefund);
        dest.writeString(this.activityAddress);
        dest.writeString(this.screenId);
        dest.writeString(this.title);
        dest.writeString(this.payNo);
        dest.writeString(this.screenPrice);
        dest.writeString(this.totalFee);
        dest.writeString(this.screenDate);
        dest.writeString(this.totalNo);
        dest.writeString(this.memberMobile);
        dest.writeString(this.memberName);
        dest.writeString(this.memberCity);
    }

    /**
     * Builds an empty instance, with ints at 0 and Strings null, whose fields are then filled
     * through the setters.
     */
    public ActivityOrderDetailBean() {
    }

    /**
     * Reads each value in exactly the writeToParcel order. A null String written by writeString
     * comes back as null from readString.
     */
    protected ActivityOrderDetailBean(Parcel in) {
        this.createTime = in.readString();
        this.status = in.readInt();
        this.statusName = in.readString();
        this.orderNum = in.readInt();
        this.canPay = in.readString();
        this.memberAddress = in.readString();
        this.orderRemainTime = in.readString();
        this.canRefund = in.readString();
        this.activityAddress = in.readString();
        this.screenId = in.readString();
        this.title = in.readString();
        this.payNo = in.readString();
        this.screenPrice = in.readString();
        this.totalFee = in.readString();
        this.screenDate = in.readString();
        this.totalNo = in.readString();
        this.memberMobile = in.readString();
        this.memberName = in.readString();
        this.memberCity = in.readString();
    }

    /**
     * Android finds a Parcelable's rebuilder through a public static final field with exactly this
     * name, so renaming or removing it breaks unparcelling of this type.
     */
    public static final Parcelable.Creator<ActivityOrderDetailBean> CREATOR = new Parcelable.Creator<ActivityOrderDetailBean>() {
        @Override
        public ActivityOrderDetailBean createFromParcel(Parcel source) {
            return new ActivityOrderDetailBean(source);
        }

        @Override
        public ActivityOrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the Parcel
            // machinery to fill when it reads an array of this type.
            return new ActivityOrderDetailBean[size];
        }
    };
}
