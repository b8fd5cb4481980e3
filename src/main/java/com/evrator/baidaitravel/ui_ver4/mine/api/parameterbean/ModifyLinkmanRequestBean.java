package com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean;

/**
 * 修改游客信息 request body.
 */
public class ModifyLinkmanRequestBean {

    private String name;
    private String email;
    private String mobile;
    private String sex;
    private String wechat;
    private int orderId;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
