package com.evrator.baidaitravel.ui_ver4.nationalhome.view;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;

public interface IChargeLessonDetailActivityViewV41 {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String msg);

    void addData(ChargeLessonDetailBean chargeLessonDetailBean);
}
