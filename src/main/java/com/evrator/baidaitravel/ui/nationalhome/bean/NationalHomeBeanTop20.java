/*
 * Wraps a list named version of ReadCityBean entries and offers four lookups. Each returns the
 * first entry whose status is "1" and whose dtype matches a fixed code: "1" in getTop20, "2" in
 * getReadCity, "3" in getTourism and "4" in getCityLive. All four return null for a null list, an
 * empty list or no match.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class NationalHomeBeanTop20 extends BaseBean<NationalHomeBeanTop20> {

    /**
     * Public and uninitialised; every lookup checks it for null before scanning.
     */
    public ArrayList<ReadCityBean> version;

    /**
     * 返回 dtype 为 "2" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getReadCity() {
        if (version == null){
            return null;
        }
        ReadCityBean readCity = null;
        for (int i = 0; i < version.size(); i++) {
            // equals is called on the literal, so a null dtype or status counts as no match; each
            // element must be non-null. For entries with dtype "4", "2", "2" and status "1", "0",
            // "1", the third is returned.
            if ("2".equals(version.get(i).getDtype()) && "1".equals(version.get(i).getStatus())) {
                readCity = version.get(i);
                break;
            }
        }
        return readCity;
    }

    /**
     * 返回 dtype 为 "1" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getTop20() {
        if (version == null){
            return null;
        }
        ReadCityBean bean = null;
        for (int i = 0; i < version.size(); i++) {
            if ("1".equals(version.get(i).getDtype()) && "1".equals(version.get(i).getStatus())) {
                bean = version.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * 返回 dtype 为 "4" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getCityLive() {
        if (version == null){
            return null;
        }
        ReadCityBean bean = null;
        for (int i = 0; i < version.size(); i++) {
            if ("4".equals(version.get(i).getDtype()) && "1".equals(version.get(i).getStatus())) {
                bean = version.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * 返回 dtype 为 "3" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getTourism() {
        if (version == null){
            return null;
        }
        ReadCityBean bean = null;
        for (int i = 0; i < version.size(); i++) {
            if ("3".equals(version.get(i).getDtype()) && "1".equals(version.get(i).getStatus())) {
                bean = version.get(i);
                break;
            }
        }
        return bean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
