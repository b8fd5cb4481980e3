/*
 * Sends a follow request for a user id through MostPraiseApi and streams the ActicityFouceBean
 * reply to the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.FouceUserModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FouceUserModeliml implements FouceUserModel, IApiConfig {
    @Override
    public void getFouceUser(Context context, String token, int usersid, Subscriber<ActicityFouceBean> subscriber) {
        // A new proxy for BASE_URL, taken from IApiConfig, is created per request.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // The token and user id are passed unchanged; the request runs on the IO scheduler and the
        // Subscriber's callbacks arrive on the Android main thread.
        api.getFouceUser(token, usersid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
