/*
 * Implements every data request with one pattern. It gets a NationalHomeApi proxy for
 * BASE_URL_NEW_VERISON from RestAdapterUtils and calls the matching endpoint to get an Observable.
 * The network work runs on the RxJava io scheduler, and results reach the subscriber on the
 * Android main thread. Subscription happens inside each method, so the request starts as soon as
 * the method is called, and the caller steers it only through the Subscriber it passed in. No
 * state is kept between calls, and getRestAPI is called anew for each request.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeKechengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing IApiConfig brings BASE_URL_NEW_VERISON into scope without qualification.
 */
public class INationalHomeModelImpl implements INationalHomeModel, IApiConfig {

    /**
     * 全国首页精选tab数据
     *
     * @param context
     * @param subscriber
     */
    @Override
    public void getJingXuanDataAction(Context context, Subscriber<NationalHomeJingXuanBean> subscriber) {
        // subscribeOn moves the HTTP call off the main thread, and observeOn moves onNext, onError
        // and onCompleted back to it; without observeOn the subscriber would update views from an
        // io thread.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getJingXuanFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getKeChengDataAction(Context context, Subscriber<NationalHomeKechengBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getKeChengFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getDuChengDataAction(Context context, Subscriber<NationalHomeDuChengBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getDuChengFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getZhiBoDataAction(Context context, Subscriber<NationalHomeZhiboBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getZhiBoFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getBangDanDataAction(Context context, Subscriber<NationalHomeBangDanBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getBangDanFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getBannerDataAction(Context context, Subscriber<BannerItemBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getBannerFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getCollectionDataAction(Context context, long subjectId, String subjectType, Subscriber<DuChengListBean> subscriber) {
        // subjectId and subjectType go to the endpoint unchanged; the result type is the same list
        // bean used for city lists.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getDuChengListFromHttp(subjectId,subjectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getChargeLessonListAction(Context context, String pageSize, Subscriber<ChargeLessonListBean> subscriber) {
        // The first two endpoint arguments are always empty strings, so only pageSize varies
        // between callers.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getChargeLessonListFromHttp("","",pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getChargeLessonDetailAction(Context context, String lessonId, Subscriber<ChargeLessonDetailBean> subscriber) {
        // lessonId is forwarded as given; an empty or unknown id reaches the subscriber as
        // whatever the endpoint returns or errors with.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, NationalHomeApi.class, context).getChargeLessonDetailFromHttp(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
