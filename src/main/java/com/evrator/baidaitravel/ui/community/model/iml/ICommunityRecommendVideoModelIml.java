/*
 * Fetches one page of recommended videos by forwarding the first argument, page index and page
 * size to CommunityApi.getVideoList at BASE_URL. The call runs on IO and the result is delivered
 * on the main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendVideoModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityRecommendVideoModelIml implements ICommunityRecommendVideoModel,IApiConfig{
    @Override
    public void getVideoList(String token, int pageindex, int pagesize, Subscriber<CommunityRecommendVideoBean> subscriber) {
        // The interface names the first argument upMasterId and this method names it token; either
        // way it is passed through unchanged.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getVideoList(token,pageindex,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
