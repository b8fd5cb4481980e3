/*
 * Fetches the hot-activity title data, with no paging argument, from NationalHomeApi and delivers
 * it to the given Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.NationHomeHotTitleModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NationHomeHotTitleModelIml implements NationHomeHotTitleModel, IApiConfig {
    @Override
    public void loadHotActivityTitleDataModel(Context context, Subscriber<NationalHomeItemBean> subscriber) {
        NationalHomeApi nationalHomeApi = RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context);
        // Network work runs on Schedulers.io() and callbacks come on the main thread; the API is
        // obtained through RestAdapterUtils with BASE_URL from IApiConfig on each call.
        nationalHomeApi.loadHotTitleActivityApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
