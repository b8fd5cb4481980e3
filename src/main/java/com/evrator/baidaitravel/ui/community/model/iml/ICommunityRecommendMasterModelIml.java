/*
 * Fetches one page of recommended masters by forwarding the token, page index and page size to
 * CommunityApi.getMasterList at BASE_URL. The call runs on the IO scheduler and the Subscriber
 * receives the result on the main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendMasterModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityRecommendMasterModelIml implements ICommunityRecommendMasterModel, IApiConfig {
    @Override
    public void getMasterList(String token, int pageindex, int pagesize, Subscriber<CommunityRecommendMasterBean> subscriber) {
        // Nothing is kept after subscribe, so a caller that leaves the screen must unsubscribe its
        // Subscriber to stop callbacks on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getMasterList(token,pageindex,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
