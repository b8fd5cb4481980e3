/*
 * Holds one theme category for the destination page: its id, title, subtitle, an integer tag and a
 * list of banner adverts. Unlike the sibling beans it has no Parcelable support.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import java.util.List;

public class AdvertThemeCategorysBean implements IDestinationBean {

    private int kindId; // 分类id
    private String kindTitle; // 分类标题
    private String kindSubtitle; // 分类副标题
    private int kindTag;
    /**
     * Banner adverts that belong to this category. The list is null until setAdvertisment is
     * called, so readers must check it before iterating.
     */
    private List<DestinationBannerBean> advertisment;

    public AdvertThemeCategorysBean() {
    }

    public int getKindId() {
        return kindId;
    }

    public void setKindId(int kindId) {
        this.kindId = kindId;
    }

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

    public String getKindSubtitle() {
        return kindSubtitle;
    }

    public void setKindSubtitle(String kindSubtitle) {
        this.kindSubtitle = kindSubtitle;
    }

    public int getKindTag() {
        return kindTag;
    }

    public void setKindTag(int kindTag) {
        this.kindTag = kindTag;
    }

    public List<DestinationBannerBean> getAdvertisment() {
        return advertisment;
    }

    public void setAdvertisment(List<DestinationBannerBean> advertisment) {
        this.advertisment = advertisment;
    }
}
