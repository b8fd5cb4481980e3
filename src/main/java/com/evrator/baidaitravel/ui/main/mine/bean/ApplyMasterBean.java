/*
 * Carries an occupation's name and number. Through its BaseBean parent it also serves as the
 * response wrapper whose data is a list of the same class. It can be passed between Android
 * components as a Parcelable.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class ApplyMasterBean extends BaseBean<ArrayList<ApplyMasterBean>> {
    private String occupationName;
    private String occupationNo;

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getOccupationNo() {
        return occupationNo;
    }

    public void setOccupationNo(String occupationNo) {
        this.occupationNo = occupationNo;
    }

    public static Parcelable.Creator<ApplyMasterBean> getCREATOR() {
        return CREATOR;
    }


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ApplyMasterBean> CREATOR = new Parcelable.Creator<ApplyMasterBean>() {
        @Override
        public ApplyMasterBean createFromParcel(Parcel in) {
            return new ApplyMasterBean(in);
        }

        @Override
        public ApplyMasterBean[] newArray(int size) {
            return new ApplyMasterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two fields declared here, name first. The Parcel constructor must read them
     * back in the same order, or the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.occupationName);
        dest.writeString(this.occupationNo);
    }

    protected ApplyMasterBean(Parcel in) {
        this.occupationName = in.readString();
        this.occupationNo = in.readString();
    }
}
