package com.evrator.baidaitravel.ui_ver4.nationalhome.view;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;

public interface IDuChengListActivityViewV41 {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String msg);

    void addData(DuChengListBean listBean);

    void addMoreList(DuChengListBean listBean);
}
