/*
 * Fetches one page of activity detail through MostPraiseApi and streams the ActivityDetailBean to
 * the caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.ActivityDetailStyleModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityDetailStyleModelIml implements ActivityDetailStyleModel, IApiConfig {
    @Override
    public void getActivityDetailStyle(Context context,String activityid, int currentpage, Subscriber<ActivityDetailBean> subscriber) {
        // BASE_URL comes from IApiConfig, and a fresh API proxy is built on every call rather than
        // held in a field.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // subscribeOn runs the request on the IO scheduler and observeOn delivers every callback
        // on the Android main thread, so the Subscriber may update views.
        api.getcommunityactivity(activityid, currentpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
