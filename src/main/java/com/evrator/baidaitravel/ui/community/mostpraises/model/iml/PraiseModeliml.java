/*
 * Sends a praise toggle for a comment through MostPraiseApi and streams the ActicityPraiseBean
 * reply to the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.Praisemodel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PraiseModeliml implements Praisemodel, IApiConfig {
    @Override
    public void getPraise(Context context, String authorization,int comment, int isLike, Subscriber<ActicityPraiseBean> subscriber) {
        // BASE_URL comes from IApiConfig, and a new proxy is made for every praise request.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // authorization, comment and isLike are forwarded in that order; the call itself runs on
        // the IO scheduler, and onNext, onError and onCompleted fire on the main thread.
        api.getcommunitypraise(authorization, comment, isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
