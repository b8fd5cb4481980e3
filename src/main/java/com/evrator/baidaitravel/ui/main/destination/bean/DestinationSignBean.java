/*
 * Holds a user's sign-in state and the points exchanged for it: running and consecutive sign-in
 * counts, whether today is signed, and point and experience values, all as strings except the
 * boolean. It extends BaseBean and is flattened by writeToParcel and rebuilt by the protected
 * constructor through CREATOR.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class DestinationSignBean extends BaseBean<DestinationSignBean> {

    private String experience;
    private String changeExperience;
    private String changeIntegral; // 兑换的积分
    private String signTotalNum; // 累计签到天数
    private String continueSignNum; // 连续签到天数
    /**
     * Sent through the parcel as a single byte, 1 for true and 0 for false, since the write and
     * read calls here use a byte for it.
     */
    private boolean isSigned; // 当天是否签到
    private String integral; // 兑换后的积分

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getChangeExperience() {
        return changeExperience;
    }

    public void setChangeExperience(String changeExperience) {
        this.changeExperience = changeExperience;
    }

    public String getChangeIntegral() {
        return changeIntegral;
    }

    public void setChangeIntegral(String changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public String getSignTotalNum() {
        return signTotalNum;
    }

    public void setSignTotalNum(String signTotalNum) {
        this.signTotalNum = signTotalNum;
    }

    public String getContinueSignNum() {
        return continueSignNum;
    }

    public void setContinueSignNum(String continueSignNum) {
        this.continueSignNum = continueSignNum;
    }

    /**
     * Named isIsSigned because the field is already named isSigned; callers and any
     * reflection-based mapping rely on this exact pair with setIsSigned.
     */
    public boolean isIsSigned() {
        return isSigned;
    }

    public void setIsSigned(boolean isSigned) {
        this.isSigned = isSigned;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only signTotalNum, continueSignNum, isSigned and integral are written, in this order;
        // experience, changeExperience and changeIntegral are not part of the parcel.
        dest.writeString(this.signTotalNum);
        dest.writeString(this.continueSignNum);
        dest.writeByte(this.isSigned ? (byte) 1 : (byte) 0);
        dest.writeString(this.integral);
    }

    public DestinationSignBean() {
    }

    /**
     * Must read the same four values in the same order as writeToParcel, since a parcel carries no
     * field names.
     */
    protected DestinationSignBean(Parcel in) {
        this.signTotalNum = in.readString();
        this.continueSignNum = in.readString();
        // Any nonzero byte is read as true, so the 1 written for a signed day round-trips to true.
        this.isSigned = in.readByte() != 0;
        this.integral = in.readString();
    }

    /**
     * Android finds this field by name to rebuild DestinationSignBean instances from a parcel.
     */
    public static final Parcelable.Creator<DestinationSignBean> CREATOR = new Parcelable.Creator<DestinationSignBean>() {
        @Override
        public DestinationSignBean createFromParcel(Parcel source) {
            return new DestinationSignBean(source);
        }

        @Override
        public DestinationSignBean[] newArray(int size) {
            return new DestinationSignBean[size];
        }
    };
}
