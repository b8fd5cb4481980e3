/*
 * Registers a phone number for an activity through MostPraiseApi and streams the
 * ActicityRegistrationBean reply to the caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.RegistionActivityModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistionActivityModelIml implements RegistionActivityModel, IApiConfig {
    @Override
    public void geregistionacticity(Context context, String authorization, int activityid,  String rphone, Subscriber<ActicityRegistrationBean> subscriber) {
        // A fresh proxy for IApiConfig's BASE_URL is created on every registration call.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // authorization, activityid and rphone are passed positionally and unchanged; the request
        // executes on the IO scheduler while the Subscriber receives its result or error on the
        // Android main thread.
        api.getcommunityactivityregistration(authorization, activityid, rphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
