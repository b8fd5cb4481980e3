package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 首页 TOP20 模块：包着 dtype 为 "1" 的模块开关，好让它由 Top20Delegate 而不是 ReadCityDelegate 显示。
 */
public class Top20Bean implements INationalHomeBean {
    private ReadCityBean bean;

    public Top20Bean(ReadCityBean bean) {
        this.bean = bean;
    }

    public String getTitle() {
        return bean.getTitle();
    }

    public String getSubtitle() {
        return bean.getSubtitle();
    }

    public String getUrl() {
        return bean.getUrl();
    }

    public String getPicturePath() {
        return bean.getPicturePath();
    }
}
