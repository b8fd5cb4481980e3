package com.evrator.baidaitravel.ui.update;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 版本更新: the newest version of the app and its boot screen (old backend).
 */
public class UpDateBean extends BaseBean<UpDateBean> {

    private String appLink;
    private String bootScreen;
    private int isUpgrade;
    private String note;
    private String version;
    private int versionCode;

    public String getAppLink() {
        return appLink;
    }

    public String getBootScreen() {
        return bootScreen;
    }

    public int getIsUpgrade() {
        return isUpgrade;
    }

    public String getNote() {
        return note;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
