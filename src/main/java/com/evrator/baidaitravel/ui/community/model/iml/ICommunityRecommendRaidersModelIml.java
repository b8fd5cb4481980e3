/*
 * Fetches one page of recommended raiders by forwarding the first argument, page index and page
 * size to CommunityApi.getRaidersList at BASE_URL. The call runs on IO and the result is delivered
 * on the main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendRaidersModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityRecommendRaidersModelIml implements ICommunityRecommendRaidersModel, IApiConfig {
    @Override
    public void getRaidersList(String token, int pageindex, int pagesize, Subscriber<CommunityRecommendRaidersBean> subscriber) {
        // The interface names the first argument upMasterId and this method names it token; either
        // way it is passed through unchanged.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getRaidersList(token,pageindex,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
