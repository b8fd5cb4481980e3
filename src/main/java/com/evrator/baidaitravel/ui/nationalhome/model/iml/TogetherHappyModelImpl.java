/*
 * Loads a page of TogetherHappyBean items from NationalHomeApi and delivers the result to the
 * caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;
import com.evrator.baidaitravel.ui.nationalhome.model.TogetherHappyModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TogetherHappyModelImpl implements TogetherHappyModel, IApiConfig {
    @Override
    public void loadTogetherHappy(Context context,int pageNo,int pageSize ,Subscriber<TogetherHappyBean> subscriber) {
        NationalHomeApi nationalHomeApi=RestAdapterUtils.getRestAPI(BASE_URL,NationalHomeApi.class,context);
        // pageNo and pageSize are forwarded as given, so paging is left to the caller; the request
        // runs on an IO thread and results arrive on the main thread.
        nationalHomeApi.loadTogetherHappy(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
