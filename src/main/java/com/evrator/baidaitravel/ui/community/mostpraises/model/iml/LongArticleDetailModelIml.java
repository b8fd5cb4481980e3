/*
 * Loads a long article's detail through MostPraiseApi and streams the LongArticleDetailBean to the
 * caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.LongArticleDetailModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LongArticleDetailModelIml implements LongArticleDetailModel, IApiConfig {
    @Override
    public void getLongArticleDetail( Context context,int proid, String authorization, Subscriber<LongArticleDetailBean> subscriber) {

        // The API proxy is built fresh from IApiConfig's BASE_URL on each call.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // Arguments are positional, proid first and then authorization, matching this API method;
        // the request runs on the IO scheduler with delivery on the Android main thread so views
        // can be updated.
        api.getcommunitylongArticledetail(proid, authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
