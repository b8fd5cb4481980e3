/*
 * Carries one mutable boolean, set by the constructor or setter and read through isRefreshFlag.
 */
package com.evrator.baidaitravel.utils;

public class UserInfoUpdateEventBean {
    boolean refreshFlag = false;

    public UserInfoUpdateEventBean(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }
}
