/*
 * Stores three strings, a record id, a company code and a logistics number, behind plain getters
 * and setters, plus the Parcelable hooks Android needs to rebuild the object through CREATOR.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class WuliuCommitBean extends BaseBean<WuliuCommitBean> {

    /**
     * roId : 5
     * companyCode : yuantong
     * logisticsNo : 12456-78786
     */

    private String roId;
    private String companyCode;
    /**
     * Kept as a String: a value such as the sample "12456-78786" contains a dash and would not
     * parse as a number.
     */
    private String logisticsNo;

    public String getRoId() {
        return roId;
    }

    public void setRoId(String roId) {
        this.roId = roId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    private WuliuCommitBean(Parcel in) {
    }

    /**
     * Android finds this public static field by the name CREATOR when it recreates these beans
     * from a Parcel.
     */
    public static final Parcelable.Creator<WuliuCommitBean> CREATOR = new Parcelable.Creator<WuliuCommitBean>() {
        @Override
        public WuliuCommitBean createFromParcel(Parcel source) {
            return new WuliuCommitBean(source);
        }

        @Override
        public WuliuCommitBean[] newArray(int size) {
            return new WuliuCommitBean[size];
        }
    };
}
