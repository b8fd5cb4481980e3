package com.evrator.baidaitravel.ui_ver4.login.api.parameterbean;

public class ForgetPwRequestBean {

    private String mobile;
    private String pw;
    private String verifyCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
