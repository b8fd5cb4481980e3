/*
 * Loads topic details in three forms, share, video and audio, by forwarding the token and topic id
 * to the matching CommunityApi method at BASE_URL. All three use the same threading, with the
 * request on IO and the result on the main thread. All three yield CommunityShareDetailBean, so
 * one subscriber type can serve each of them.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityShareDetailModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityShareDetailModelIml implements ICommunityShareDetailModel,IApiConfig{

    @Override
    public void getShareDetail(String token, int topicId, Subscriber<CommunityShareDetailBean> subscriber) {
        // topicId is sent as given, with no range check before the request.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getShareDetail(token,topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getVideoDetail(String token, int topicId, Subscriber<CommunityShareDetailBean> subscriber) {
        // Differs from the share case only in which API method is called.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getVideoDetail(token,topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getAudioDetail(String token, int topicId, Subscriber<CommunityShareDetailBean> subscriber) {
        // As with the other two variants, any failure of the call arrives in onError on the main
        // thread.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getAudioDetail(token,topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
