/*
 * Wraps a list of TeatureItemBean. Unlike its neighbours, it does not implement
 * IAllTravelDetailBean.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import java.util.List;

public class AllTravelDetailFeatureAdapterBean {
    private List<TeatureItemBean> list;

    public List<TeatureItemBean> getList() {
        return list;
    }

    public void setList(List<TeatureItemBean> list) {
        this.list = list;
    }
}
