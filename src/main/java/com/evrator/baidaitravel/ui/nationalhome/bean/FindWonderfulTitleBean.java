/*
 * A title and subtitle pair that implements INationalHomeBean, so a section heading can be placed
 * in the same interface-typed list as the entries it introduces.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class FindWonderfulTitleBean implements INationalHomeBean {
    public String kindTitle;
    public String kindSubTitle;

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
}
