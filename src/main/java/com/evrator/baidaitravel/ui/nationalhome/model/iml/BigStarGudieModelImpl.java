/*
 * Implements BigStarGuideModel with one call through NationalHomeApi. Page, size, category and
 * city pass unchanged to loadBigStarGuide, the request runs on RxJava's io scheduler, and results
 * reach the Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.model.BigStarGuideModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigStarGudieModelImpl implements BigStarGuideModel, IApiConfig {

    @Override

    public void loadBigStarGuide(Context context, int page, int pageSize, String category, String city, Subscriber<BigStarGuideBean> subscriber) {

        // The Context goes to getRestAPI with the base URL. The Subscription returned by subscribe
        // is dropped, so cancelling means unsubscribing the Subscriber that was passed in.
        RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context)
                .loadBigStarGuide(page, pageSize, category, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
