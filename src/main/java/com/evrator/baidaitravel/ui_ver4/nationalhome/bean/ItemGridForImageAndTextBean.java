/*
 * Carries a list of ranking-section entries as a single home list row, marked by INationalHomeBean
 * so an adapter delegate can pick it out by type.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * @详细描述:精选的活动
 *
 */

public class ItemGridForImageAndTextBean implements INationalHomeBean {

    private List<NationalHomeBangDanBean.OtherTopBean> otherTopBeans;


    public List<NationalHomeBangDanBean.OtherTopBean> getOtherTopBeans() {
        return otherTopBeans;
    }

    public void setOtherTopBeans(List<NationalHomeBangDanBean.OtherTopBean> otherTopBeans) {
        this.otherTopBeans = otherTopBeans;
    }


}
