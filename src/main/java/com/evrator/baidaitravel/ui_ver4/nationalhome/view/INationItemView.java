package com.evrator.baidaitravel.ui_ver4.nationalhome.view;

/**
 * 首页标签页：切换回来时回到顶部，再次点击标签时刷新
 */
public interface INationItemView {

    void onResetCurrentItem();

    void onRefresh();
}
