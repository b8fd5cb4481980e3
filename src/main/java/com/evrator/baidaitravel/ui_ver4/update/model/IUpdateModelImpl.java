/*
 * Fetches app version data through UpdateApi, with its base URL constant taken from the
 * implemented IApiConfig interface. All threading is set here, so callers only supply a subscriber
 * and receive results on the UI thread.
 */
package com.evrator.baidaitravel.ui_ver4.update.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.update.api.UpdateApi;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IUpdateModelImpl  implements IUpdateModel,IApiConfig {

    public IUpdateModelImpl() {

    }

    @Override
    public void loadUpDate(Context context, Subscriber<UpdateBean> subscriber) {
        // The request runs on the IO scheduler and its results are observed on the Android main
        // thread, so subscribers may touch views directly.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, UpdateApi.class, context)
                .getAppVerisonFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }
}
