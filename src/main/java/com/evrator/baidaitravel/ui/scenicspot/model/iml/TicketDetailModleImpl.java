/*
 * Fetches one scenic spot's ticket detail page through a TicketApi client and hands the response
 * to the caller's RxJava subscriber, with the request run on the IO scheduler and callbacks
 * delivered on the Android main thread.
 */
package com.evrator.baidaitravel.ui.scenicspot.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.scenicspot.api.TicketApi;
import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.ui.scenicspot.model.TicketDetailModle;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门票详情列表数据接口实现类
 */

public class TicketDetailModleImpl implements TicketDetailModle,IApiConfig{

    @Override
    public void loadData(Context context, String scenicsportId, int pn, String token, Subscriber<NewTicketDetailReponse> subscriber) {
        // BASE_URL is inherited from IApiConfig, and a new client is built on every call rather
        // than kept in a field.
        TicketApi ticketApi = RestAdapterUtils.getRestAPI(BASE_URL,TicketApi.class,context);

        // subscribeOn keeps the network call off the main thread, and observeOn brings callbacks
        // back to it so the subscriber can touch views.
        ticketApi.getScenicsportDetail(scenicsportId,pn,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
