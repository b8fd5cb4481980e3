/*
 * Implements MasterRecomendMoreModel by passing page, size, category and city unchanged to
 * NationalHomeApi's loadMasterRecomendMore. The request runs on the io scheduler, and the
 * Subscriber receives the bean or the error on the Android main thread.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;
import com.evrator.baidaitravel.ui.nationalhome.model.MasterRecomendMoreModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MasterRecomendModelImpl implements MasterRecomendMoreModel, IApiConfig {


    @Override
    public void loadMasterRecomendMore(Context context, int page, int pageSize, String category, String city, Subscriber<MasterRecomendMoreBean> subscriber) {
        // This differs from BigStarGudieModelImpl only in the endpoint method and bean type; the
        // Context is handed to getRestAPI alongside BASE_URL.
        RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context)
                .loadMasterRecomendMore(page, pageSize, category, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
