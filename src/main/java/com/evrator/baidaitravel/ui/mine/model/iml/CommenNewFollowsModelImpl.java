/*
 * Forwards key, first and key2 unchanged to MasterInfoApi.commenFollowMuster. The request runs on
 * the IO scheduler and the FollowsBean is delivered on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.model.CommenNewFollowsModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommenNewFollowsModelImpl implements CommenNewFollowsModel,IApiConfig {

    @Override
    public void CommenFollowsMuster(Context context, String key, int first, String key2, Subscriber<FollowsBean> listSubscriber) {
        // Because a Subscriber is passed, the caller can unsubscribe it to stop delivery, even
        // though the returned Subscription is not kept here.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .commenFollowMuster(key,first,key2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
