/*
 * Holds city articles from the featured response as one home list row; it has no constructor
 * argument, so the list stays null until the setter is called.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * @详细描述: 精选头部度橙最新文章
 */

public class ItemImageAndScrollBean implements INationalHomeBean {

    private List<NationalHomeJingXuanBean.CityArticlesBean> cityArticlesBeanList;

    public List<NationalHomeJingXuanBean.CityArticlesBean> getCityArticlesBeanList() {
        return cityArticlesBeanList;
    }

    public void setCityArticlesBeanList(List<NationalHomeJingXuanBean.CityArticlesBean> cityArticlesBeanList) {
        this.cityArticlesBeanList = cityArticlesBeanList;
    }

}
