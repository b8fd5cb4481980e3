package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Vip级别.
 */
public class MyVipBean extends BaseBean<List<MyVipBean>> {

    private long id;
    private String level;
    private String price;
    private String title;

    public long getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
