package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 首页模块开关（controlList / version 的条目）：dtype 标明模块，status 为 "1" 时显示。
 */
public class ReadCityBean implements INationalHomeBean {
    private String dtype;
    private String status;
    private String title;
    private String subtitle;
    private String url;
    private String picturePath;

    public String getDtype() {
        return dtype;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getPicturePath() {
        return picturePath;
    }

}
