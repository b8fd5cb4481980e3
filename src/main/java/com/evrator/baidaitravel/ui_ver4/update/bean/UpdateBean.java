package com.evrator.baidaitravel.ui_ver4.update.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 版本信息: the app versions of each platform, with the boot screen and the interest-label version.
 */
public class UpdateBean extends BaseBean<UpdateBean> {

    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean {
        private String apkLink;
        private String bootScreen;
        private String isUpgrade;
        private String jumpUrl;
        private String labelVersion;
        private String note;
        private String platformType;
        private String version;
        private int versionCode;

        public String getApkLink() {
            return apkLink;
        }

        public String getBootScreen() {
            return bootScreen;
        }

        public String getIsUpgrade() {
            return isUpgrade;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLabelVersion() {
            return labelVersion;
        }

        public String getNote() {
            return note;
        }

        public String getPlatformType() {
            return platformType;
        }

        public String getVersion() {
            return version;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
