/*
 * Sends a comment through the community API: it builds a CommunityApi client on BASE_URL from
 * IApiConfig, runs the request on RxJava's io scheduler and delivers the SendCommentInfoBean
 * result, or any error, to the caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;
import com.evrator.baidaitravel.ui.community.model.SendCommentModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendCommentModelIml implements SendCommentModel, IApiConfig {
    @Override
    public void sendComment(String articleId, String userId, int type, int commentType, String content, Subscriber<SendCommentInfoBean> subscriber) {
        // Nothing is sent until subscribe runs. The returned Subscription is dropped, so a caller
        // cancels by unsubscribing its own Subscriber.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .sendComment(articleId, userId, type, commentType, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
