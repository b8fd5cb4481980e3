/*
 * Holds the hot-spot list response from getHotSpotListData, split into two lists of
 * EvraTorHotSpotListBean, hotSpotList and hotSpotOldList, each with a plain getter and setter.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class EvraTorHotSpotListRootBean extends BaseBean<EvraTorHotSpotListRootBean> {

    /**
     * Either list is null until set, so its getter can return null rather than an empty list.
     */
    private ArrayList<EvraTorHotSpotListBean> hotSpotOldList;
    private ArrayList<EvraTorHotSpotListBean> hotSpotList;

    public ArrayList<EvraTorHotSpotListBean> getHotSpotOldList() {
        return hotSpotOldList;
    }

    public void setHotSpotOldList(ArrayList<EvraTorHotSpotListBean> hotSpotOldList) {
        this.hotSpotOldList = hotSpotOldList;
    }

    public ArrayList<EvraTorHotSpotListBean> getHotSpotList() {
        return hotSpotList;
    }

    public void setHotSpotList(ArrayList<EvraTorHotSpotListBean> hotSpotList) {
        this.hotSpotList = hotSpotList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
