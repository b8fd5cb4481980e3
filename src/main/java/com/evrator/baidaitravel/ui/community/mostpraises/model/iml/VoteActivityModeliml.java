/*
 * Sends a vote on a comment inside an activity through MostPraiseApi and streams the
 * ActicityVoteBean reply to the caller's Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.mostpraises.api.MostPraiseApi;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.VoteActicityModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteActivityModeliml implements VoteActicityModel, IApiConfig {
    @Override
    public void getVoteAcitivity(Context context, String authorization, int activityid, int comment, int isLike, Subscriber<ActicityVoteBean> subscriber) {
        // A new proxy is created for IApiConfig's BASE_URL on every vote.
        MostPraiseApi api = RestAdapterUtils.getRestAPI(BASE_URL, MostPraiseApi.class);
        // Four values go positionally as authorization, activityid, comment, isLike; the request
        // runs on the IO scheduler and the Subscriber is called back on the Android main thread.
        api.getcommunityactivityvote(authorization, activityid, comment,isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
