package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * One receiving address of the member (receiveAddressApi/*); the list reply's data is the list of
 * addresses. defaultFlag 1 marks the default address. Travels to the editor as a Parcelable.
 */
public class MyAddressBean extends BaseBean<ArrayList<MyAddressBean>> {
    private int receiveId;
    private String receiver;
    private String tel;
    private String province;
    private String city;
    private String area;
    private String address;
    private String zipCode;
    private int defaultFlag;

    public int getReceiveId() {
        return receiveId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public MyAddressBean() {
    }

    protected MyAddressBean(Parcel in) {
        receiveId = in.readInt();
        receiver = in.readString();
        tel = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        zipCode = in.readString();
        defaultFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(receiveId);
        dest.writeString(receiver);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(zipCode);
        dest.writeInt(defaultFlag);
    }

    public static final Parcelable.Creator<MyAddressBean> CREATOR = new Parcelable.Creator<MyAddressBean>() {
        @Override
        public MyAddressBean createFromParcel(Parcel in) {
            return new MyAddressBean(in);
        }

        @Override
        public MyAddressBean[] newArray(int size) {
            return new MyAddressBean[size];
        }
    };
}
