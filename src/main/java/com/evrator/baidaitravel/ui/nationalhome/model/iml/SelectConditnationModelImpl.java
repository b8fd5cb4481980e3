/*
 * Requests the selection conditions for one city by passing cityId to
 * NationalHomeApi.loadSelectCondition and routes the CommenConditionBean result to the caller's
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.model.SelectConditnationModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectConditnationModelImpl implements SelectConditnationModel ,IApiConfig{
    @Override
    public void loadSelectConditnation(Context context, String cityId, Subscriber<CommenConditionBean> subscriber) {
        NationalHomeApi nationalHomeApi= RestAdapterUtils.getRestAPI(BASE_URL,NationalHomeApi.class,context);
        // cityId goes to the API unchanged; the call works on an IO thread, reports back on the
        // main thread, and the method itself returns at once.
        nationalHomeApi.loadSelectCondition(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
