package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * 列表中的标题行
 */
public class ItemTitleBean implements INationalHomeBean {
    private String title;
    private String subTitle;

    public ItemTitleBean() {
    }

    public ItemTitleBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

}
