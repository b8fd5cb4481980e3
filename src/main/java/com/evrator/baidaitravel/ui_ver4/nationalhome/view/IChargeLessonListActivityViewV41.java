package com.evrator.baidaitravel.ui_ver4.nationalhome.view;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;

public interface IChargeLessonListActivityViewV41 {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String msg);

    void addData(ChargeLessonListBean listBean);

    void addMoreList(ChargeLessonListBean listBean);
}
