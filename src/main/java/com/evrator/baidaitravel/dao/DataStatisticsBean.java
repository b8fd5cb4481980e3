package com.evrator.baidaitravel.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 页面/操作统计: one page visit or action with the device, user and location at that time
 * (table DATA_STATISTICS_BEAN, see DataStatisticsBeanDao). Rows are uploaded as JSON and then
 * deleted.
 */
@Entity
public class DataStatisticsBean {
    @Id(autoincrement = true)
    private Long id;
    private String action;
    private String actionResult;
    private String currentContent;
    private String pageCode;
    private String pageLevel;
    private String actionTime;
    private String startTime;
    private String endTime;
    private String appVersion;
    private String channel;
    private String deviceId;
    private String latitude;
    private String longitude;
    private String mobileVersion;
    private String networkType;
    private String ip;
    private String sessionId;
    private String sysType;
    private String sysVersion;
    private String userId;
    private String other;

    public DataStatisticsBean(Long id, String action, String actionResult, String currentContent,
            String pageCode, String pageLevel, String actionTime, String startTime, String endTime,
            String appVersion, String channel, String deviceId, String latitude, String longitude,
            String mobileVersion, String networkType, String ip, String sessionId, String sysType,
            String sysVersion, String userId, String other) {
        this.id = id;
        this.action = action;
        this.actionResult = actionResult;
        this.currentContent = currentContent;
        this.pageCode = pageCode;
        this.pageLevel = pageLevel;
        this.actionTime = actionTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.channel = channel;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobileVersion = mobileVersion;
        this.networkType = networkType;
        this.ip = ip;
        this.sessionId = sessionId;
        this.sysType = sysType;
        this.sysVersion = sysVersion;
        this.userId = userId;
        this.other = other;
    }

    public DataStatisticsBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionResult() {
        return this.actionResult;
    }

    public void setActionResult(String actionResult) {
        this.actionResult = actionResult;
    }

    public String getCurrentContent() {
        return this.currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public String getPageCode() {
        return this.pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPageLevel() {
        return this.pageLevel;
    }

    public void setPageLevel(String pageLevel) {
        this.pageLevel = pageLevel;
    }

    public String getActionTime() {
        return this.actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobileVersion() {
        return this.mobileVersion;
    }

    public void setMobileVersion(String mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSysType() {
        return this.sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public String getSysVersion() {
        return this.sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
