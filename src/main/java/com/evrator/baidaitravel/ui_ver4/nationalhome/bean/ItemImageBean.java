package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * 精选：单图课程项
 */
public class ItemImageBean implements INationalHomeBean {
    private int id;
    private String title;
    private String thumb;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

}
