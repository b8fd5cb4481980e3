/*
 * Wraps a list of NationBannerBean so a whole banner group takes a single slot in a list typed by
 * INationalHomeBean.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.ArrayList;
import java.util.List;

public class NationBaseBannerBean implements INationalHomeBean {
    /**
     * Starts as an empty ArrayList, so the getter returns non-null unless the setter is passed
     * null.
     */
    private List<NationBannerBean> bannerBeens = new ArrayList<>();

    public List<NationBannerBean> getBannerBeens() {
        return bannerBeens;
    }

    public void setBannerBeens(List<NationBannerBean> bannerBeens) {
        this.bannerBeens = bannerBeens;
    }
}
