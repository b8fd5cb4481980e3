/*
 * Loads one page of hot-activity items from NationalHomeApi and hands the result or error to the
 * caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.NationHomeHotModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NationHomeHotActivityModelIml implements NationHomeHotModel, IApiConfig {
    @Override
    public void loadHotActivityDataModel(Context context, int pageNo, Subscriber<NationalHomeItemBean> subscriber) {
        NationalHomeApi nationalHomeApi = RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context);
        // The request runs on an RxJava IO thread and results are delivered on the Android main
        // thread, so the subscriber may update views directly; the method returns before any data
        // arrives.
        nationalHomeApi.loadHotActivityApi(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
