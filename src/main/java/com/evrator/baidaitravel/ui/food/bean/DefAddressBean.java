package com.evrator.baidaitravel.ui.food.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * The member's default receiving address (receiveAddressApi/getDefaultAddress.htm); also posted
 * on the EventBus when an address is chosen, added or deleted.
 */
public class DefAddressBean extends BaseBean<DefAddressBean> {
    private int receiveId;
    private String receiver;
    private String tel;
    private String province;
    private String city;
    private String address;

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
