/*
 * Holds the welfare section: public kindTitle and kindSubTitle heading fields and a public list of
 * WelfareListBean, each also reachable through a plain getter and setter with no checks.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

public class NationalWelfareBean implements INationalHomeBean{

    public String kindTitle;
    public String kindSubTitle;
    /**
     * The list is shared by reference with whoever set it, and it is null until set.
     */
    public List<WelfareListBean> welfareList;

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

    public String getKindSubTitle() {
        return kindSubTitle;
    }

    public void setKindSubTitle(String kindSubTitle) {
        this.kindSubTitle = kindSubTitle;
    }

    public List<WelfareListBean> getWelfareList() {
        return welfareList;
    }

    public void setWelfareList(List<WelfareListBean> welfareList) {
        this.welfareList = welfareList;
    }

}
