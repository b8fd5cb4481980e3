package com.evrator.baidaitravel.ui_ver4.update.api.parameterbean;

/**
 * 启动日志: the body of appVersion/startupLog, sent each time the app comes to the foreground.
 */
public class StartupLogRequestBean {

    private String appVersion;
    private String channel;
    private String deviceId;
    private String latitude;
    private String longitude;
    private String memberId;
    private String mobileManufacture;
    private String mobileType;
    private String networkType;
    private String registrationId;
    private String sessionId;
    private String sysType;
    private String sysVersion;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobileManufacture(String mobileManufacture) {
        this.mobileManufacture = mobileManufacture;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }
}
