/*
 * Backs ITopicReviewModel with three Retrofit calls on TopicReviewAPI that follow one pattern.
 * Each builds the API proxy from the base URL and context and sends a fixed token string with the
 * theme id. The request runs on the RxJava IO scheduler, and onNext or onError reaches the
 * caller's subscriber on the Android main thread. Callers must therefore touch views only inside
 * the subscriber and never expect a synchronous result.
 */
package com.evrator.baidaitravel.ui.topic.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.topic.api.TopicReviewAPI;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicReviewModelImpl implements ITopicReviewModel, IApiConfig {

    @Override
    public void topicNewLoadDataFromHttp(Context context, int themeId, Subscriber<NewTopicDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TopicReviewAPI.class,context).loadNewTopicDetailDataFromHttp("TOKEN_PLACEHOLDER", themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void topicLoadDataFromHttp(Context context, int themeId, Subscriber<TopicDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TopicReviewAPI.class,context).loadTopicDetailDataFromHttp("TOKEN_PLACEHOLDER", themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void passedLoadDataFromHttp(Context context, int id, Subscriber<PassedReviewBean> subscriber) {
        // The caller's id parameter is sent as the themeId query value of the passed-review
        // endpoint.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, TopicReviewAPI.class,context).loadPassedReviewDataFromHttp("TOKEN_PLACEHOLDER", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
