/*
 * Row bean carrying a section heading; the no-argument constructor leaves the title null until
 * setTitle is called.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

public class ItemSubTitleBean implements INationalHomeBean {

    private String title;

    public ItemSubTitleBean(String title) {
        this.title = title;
    }

    public ItemSubTitleBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
