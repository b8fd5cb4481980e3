/*
 * Fetches article extension data by id through the REST API built for BASE_URL. The request runs
 * on the io scheduler and results are delivered on the Android main thread.
 */
package com.evrator.baidaitravel.ui.scenicspot.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.api.ArticleExtensionApi;
import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;
import com.evrator.baidaitravel.ui.scenicspot.model.IArticleExtensionModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleExtensionModelImpl implements IArticleExtensionModel, IApiConfig {

    @Override
    public void loadData(Context context, int articleId, Subscriber<ArticleExtensionBean> subscriber) {

        // The subscriber's onNext, onError and onCompleted run on the main thread, so it may
        // update views directly.
        RestAdapterUtils.getRestAPI(BASE_URL, ArticleExtensionApi.class, context)
                .loadData(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
