package com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean;

public class BindMobileRequestBean {

    private String mobile;
    private String verifyCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
