/*
 * Declares the requests that supply national home page data. Each method starts an asynchronous
 * request and hands the result or error to the given Subscriber rather than returning it, and the
 * context is passed on for building the request. getCollectionDataAction takes a subject id and
 * type, getChargeLessonListAction a page size and getChargeLessonDetailAction a lesson id; the
 * other methods take no request parameters.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeKechengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;

import rx.Subscriber;

public interface INationalHomeModel {

    /**
     * 获取首页精选数据
     *
     * @param context
     * @param subscriber
     */
    void getJingXuanDataAction(Context context, Subscriber<NationalHomeJingXuanBean> subscriber);

    void getKeChengDataAction(Context context, Subscriber<NationalHomeKechengBean> subscriber);

    void getDuChengDataAction(Context context, Subscriber<NationalHomeDuChengBean> subscriber);

    void getZhiBoDataAction(Context context, Subscriber<NationalHomeZhiboBean> subscriber);

    void getBangDanDataAction(Context context, Subscriber<NationalHomeBangDanBean> subscriber);

    void getBannerDataAction(Context context, Subscriber<BannerItemBean> subscriber);

    /**
     * The implementation passes subjectId and subjectType unchanged to the list request.
     */
    void getCollectionDataAction(Context context, long subjectId, String subjectType, Subscriber<DuChengListBean> subscriber);

    /**
     * pageSize is a String and is forwarded as given, with no parsing or range check here.
     */
    void getChargeLessonListAction(Context context, String pageSize, Subscriber<ChargeLessonListBean> subscriber);

    void getChargeLessonDetailAction(Context context, String lessonId, Subscriber<ChargeLessonDetailBean> subscriber);
}
