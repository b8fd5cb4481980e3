/*
 * Three MasterInfoApi calls share one pattern: build the API from BASE_URL, run the request on the
 * IO scheduler, and deliver the response to the caller's Subscriber on the main thread. The follow
 * and fan lists take the same four arguments and the same bean type and differ only in endpoint.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.model.MasterFollowsListModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MasteInfosFollowsModelImpl implements MasterFollowsListModel,IApiConfig {
    @Override
    public void loadDataFollows(Context context, String key,String masterId, String s,String t, Subscriber<MyFollowsParentBean>  listSubscriber) {
        // key, masterId, s and t pass unchanged, in this order, to loadMasterFollow.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .loadMasterFollow(key,masterId,s,t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }

    @Override
    public void FollowsMuster(Context context, String key, String key2, Subscriber<MyNewFollowsBean> listSubscriber){
        // Unlike the two list loads, this sends only two keys and yields MyNewFollowsBean.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .FollowMuster(key,key2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
    @Override
    public void loadDataFans(Context context, String key,String masterId, String s,String t, Subscriber<MyFollowsParentBean>  listSubscriber) {
        // Same argument order as loadDataFollows, but sent to loadMasterFans.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .loadMasterFans(key,masterId,s,t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
