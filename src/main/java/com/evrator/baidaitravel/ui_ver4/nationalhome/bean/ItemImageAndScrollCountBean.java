/*
 * Holds the ongoing live entries from the featured response as one home list row; the list is null
 * until set, since only the default constructor exists.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

public class ItemImageAndScrollCountBean implements INationalHomeBean {

    private List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLiveBeanList;

    public List<NationalHomeJingXuanBean.UnderWayLiveBean> getUnderWayLiveBeanList() {
        return underWayLiveBeanList;
    }

    public void setUnderWayLiveBeanList(List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLiveBeanList) {
        this.underWayLiveBeanList = underWayLiveBeanList;
    }

}
