/*
 * Serves two paged user-topic feeds from CommunityApi at BASE_URL. The page size is fixed at 10,
 * so callers pass only the user id and page number. Requests run on IO and results arrive on the
 * main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.model.PushUserTopicModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IPushUserTopicModelIml implements PushUserTopicModel,IApiConfig{

    /**
     * With the size hard-coded, pageNo 3 asks the API for page 3 of ten items.
     */
    public void onLoadUserTopicAndHotTopic(String userId, int pageNo, Subscriber<UserToppicBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .loadUserTopicAndHotTopic(userId, pageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * The talk list uses the same fixed size of 10 and the same result type as the user-topic
     * feed.
     */
    public void getTalkList(String userId, int pageNo, Subscriber<UserToppicBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .getTalkList(userId, pageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }



}
