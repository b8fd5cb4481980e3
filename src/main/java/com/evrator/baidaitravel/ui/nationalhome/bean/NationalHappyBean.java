/*
 * Groups a section header, kindTitle and kindSubTitle, with two lists: happyAdvertList of
 * HappyAdvertBean and expertRecommendList of NationalHomeItemBean. All fields are public and start
 * null; the getters and setters only read or assign them.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * 国内快乐广告与达人推荐 banner
 */
public class NationalHappyBean implements INationalHomeBean{

    public String kindTitle;
    public String kindSubTitle;

    /**
     * 快乐广告列表
     */

    public List<HappyAdvertBean> happyAdvertList;

    /**
     * 达人推荐列表
     */

    public List<NationalHomeItemBean> expertRecommendList;

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

    /**
     * Returns the stored list itself, which is null until set; element order is whatever the
     * setter or caller supplied.
     */
    public List<HappyAdvertBean> getHappyAdvertList() {
        return happyAdvertList;
    }

    public void setHappyAdvertList(List<HappyAdvertBean> happyAdvertList) {
        this.happyAdvertList = happyAdvertList;
    }

    public String getKindSubTitle() {
        return kindSubTitle;
    }

    public void setKindSubTitle(String kindSubTitle) {
        this.kindSubTitle = kindSubTitle;
    }

    public List<NationalHomeItemBean> getExpertRecommendList() {
        return expertRecommendList;
    }

    public void setExpertRecommendList(List<NationalHomeItemBean> expertRecommendList) {
        this.expertRecommendList = expertRecommendList;
    }
}
