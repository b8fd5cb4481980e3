/*
 * Groups one discovery section: a main title, a subtitle and two item lists. findWonderfulList
 * holds FindWonderfulListBean entries, while bdFindWonderfulList holds NationalHomeItemBean
 * entries. The fields are public and also have getter/setter pairs.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

/**
 * 发现精彩
 */
public class FindWonderfulBean {

    /**
     * kindSubTitle : 副标题
     * findWonderfulList : [{"targetType":1,"advertImage":"","personCount":2,"contentCount":2,"targetValue":"","tag":"","advertTitle":"" },{"targetType":1,"advertImage":"","personCount":2,"contentCount":2,"targetValue":"","tag":"","advertTitle":"" }]
     * kindTitle : 主标题
     * bdFindWonderfulList : [{"":"北岛编辑推荐"}]
     */

    public String kindSubTitle;
    public String kindTitle;
    public List<FindWonderfulListBean> findWonderfulList;
    /**
     * Its element type differs from findWonderfulList, so the two lists cannot be merged without
     * conversion. Unlike its item and title beans, this class does not implement
     * INationalHomeBean.
     */
    public List<NationalHomeItemBean> bdFindWonderfulList;

    public String getKindSubTitle() {
        return kindSubTitle;
    }

    public void setKindSubTitle(String kindSubTitle) {
        this.kindSubTitle = kindSubTitle;
    }

    public List<FindWonderfulListBean> getFindWonderfulList() {
        return findWonderfulList;
    }

    public void setFindWonderfulList(List<FindWonderfulListBean> findWonderfulList) {
        this.findWonderfulList = findWonderfulList;
    }

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

    public List<NationalHomeItemBean> getBdFindWonderfulList() {
        return bdFindWonderfulList;
    }

    public void setBdFindWonderfulList(List<NationalHomeItemBean> bdFindWonderfulList) {
        this.bdFindWonderfulList = bdFindWonderfulList;
    }
   
}
