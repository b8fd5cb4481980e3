package com.evrator.baidaitravel.ui_ver4.nationalhome.view;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;

import java.util.List;

/**
 * 国内首页及各标签页视图
 */
public interface INationalHomeView {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String msg);

    void addData(List<INationalHomeBean> list);
}
