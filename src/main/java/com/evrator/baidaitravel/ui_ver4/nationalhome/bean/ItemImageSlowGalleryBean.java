package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * 进行中的活动画廊
 */
public class ItemImageSlowGalleryBean implements INationalHomeBean {
    private String title;
    private String subTitle;
    private List<NationalHomeJingXuanBean.UnderwayActivityBean> underwayActivityBeanList;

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

    public List<NationalHomeJingXuanBean.UnderwayActivityBean> getUnderwayActivityBeanList() {
        return underwayActivityBeanList;
    }

    public void setUnderwayActivityBeanList(List<NationalHomeJingXuanBean.UnderwayActivityBean> underwayActivityBeanList) {
        this.underwayActivityBeanList = underwayActivityBeanList;
    }

}
