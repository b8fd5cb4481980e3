/*
 * Fetches one page of a topic's posts through MostPraiseApi, sorted hot or new, and streams the
 * CommunityContentBean page to the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.model.TopicDetailStyleModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetailStyleModeliml implements TopicDetailStyleModel, IApiConfig {
    @Override
    public void getTopicDetailStyle(Context context, String authorization, int topicid, int isHot, int currentpage, int pagezise, Subscriber<CommunityContentBean> subscriber) {
        // Each page request builds its own proxy from IApiConfig's BASE_URL.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // isHot, currentpage and pagezise are forwarded untouched, so paging and ordering are
        // decided by the caller and server; the IO scheduler runs the request and results reach
        // the Subscriber on the main thread.
        api.getTopichotornew(authorization, topicid, isHot,currentpage,pagezise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
