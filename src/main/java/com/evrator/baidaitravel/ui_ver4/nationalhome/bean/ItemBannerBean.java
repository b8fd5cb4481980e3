/*
 * Wraps the list of carousel items so the whole banner fills a single position in the home list,
 * marked by the INationalHomeBean type.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * @详细描述: banner item
 *
 *
 */

public class ItemBannerBean implements INationalHomeBean {
    private List<BannerItemBean> items;

    public ItemBannerBean(List<BannerItemBean> items) {
        this.items = items;
    }

    public List<BannerItemBean> getItems() {
        return items;
    }

    public void setItems(List<BannerItemBean> items) {
        this.items = items;
    }
}
