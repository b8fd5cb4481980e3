package com.evrator.baidaitravel.ui_ver4.nationalhome.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonDetailActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IDuChengListActivityViewV41;

public interface INationalHomePresenter {

    void getJingXuanDataAction(Context context);

    void getKechengDataAction(Context context);

    void getDuChengDataAction(Context context);

    void getZhiBoDataAction(Context context);

    void getBangDanDataAction(Context context);

    void getBannerDataAction(Context context);

    void getDuChengListAction(Context context, long id, String page, IDuChengListActivityViewV41 view);

    void getChargeLessonListAction(Context context, String page, IChargeLessonListActivityViewV41 view);

    void getChargeLessonDetailAction(Context context, String id, IChargeLessonDetailActivityViewV41 view);
}
