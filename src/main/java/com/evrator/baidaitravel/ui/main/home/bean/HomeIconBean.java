package com.evrator.baidaitravel.ui.main.home.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * 底部导航图标: one tab's icons (normal and selected) and its title.
 */
public class HomeIconBean extends BaseBean<List<HomeIconBean>> {

    private String icon;
    private String iconSelected;
    private String iconTopic;
    private String meaning;

    public String getIcon() {
        return icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getIconTopic() {
        return iconTopic;
    }

    public String getMeaning() {
        return meaning;
    }

    /** The response as text, which MainPresenter caches to tell a changed icon set. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
