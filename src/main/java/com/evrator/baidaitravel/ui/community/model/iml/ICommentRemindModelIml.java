/*
 * Fetches and clears comment reminders by building a CommunityApi client for BASE_URL, which the
 * class gets by implementing IApiConfig, and subscribing the caller's Subscriber to the returned
 * Observable. Both methods run the request on the IO scheduler and deliver results on the Android
 * main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindBean;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindClearBean;
import com.evrator.baidaitravel.ui.community.model.ICommentRemindModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommentRemindModelIml implements ICommentRemindModel, IApiConfig {
    @Override
    public void getCommentRemindList(String userId, int pageNumber, int pageSize, Subscriber<CommentRemindBean> subscriber) {
        // subscribeOn moves the request off the main thread, and observeOn runs onNext, onError
        // and onCompleted on the main thread, so the subscriber may update views.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommentRemindList(userId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void clearCommentRemindList(String userId, Subscriber<CommentRemindClearBean> subscriber) {
        // The Subscription that subscribe returns is not kept, so the caller cancels through its
        // own Subscriber's unsubscribe.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).clearCommentRemindList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
