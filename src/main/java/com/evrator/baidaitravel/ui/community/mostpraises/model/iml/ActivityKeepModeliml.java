/*
 * Sends a keep request through MostPraiseApi.getKeep and streams the AcitivityKeepBean result to
 * the caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.ActivityKeepModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityKeepModeliml implements ActivityKeepModel, IApiConfig {
    @Override
    public void getKeep(Context context, String isKeep, int translog, int keeptype, Subscriber<AcitivityKeepBean> subscriber) {
        // BASE_URL is inherited from IApiConfig, and the proxy is rebuilt on each call.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // isKeep, translog and keeptype go to the API unchanged and in this order; the network
        // work runs on the IO scheduler, with results delivered on the main thread.
        api.getKeep(isKeep, translog, keeptype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
