package com.evrator.baidaitravel.ui_ver4.login.api.parameterbean;

public class LoginRequestBean {

    private String mobile;
    private String pw;
    private String deviceId;
    private String deviceOS;
    private String deviceType;
    private String registrationId;
    private String verifyCode;
    private String inviteCode;
    private String snsOpenid;
    private String snsInfo;
    private String snsType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getSnsOpenid() {
        return snsOpenid;
    }

    public void setSnsOpenid(String snsOpenid) {
        this.snsOpenid = snsOpenid;
    }

    public String getSnsInfo() {
        return snsInfo;
    }

    public void setSnsInfo(String snsInfo) {
        this.snsInfo = snsInfo;
    }

    public String getSnsType() {
        return snsType;
    }

    public void setSnsType(String snsType) {
        this.snsType = snsType;
    }
}
