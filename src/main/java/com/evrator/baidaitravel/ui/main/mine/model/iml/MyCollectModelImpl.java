/*
 * Loads a user's collected items by page and cancels a collection entry, both through
 * MasterInfoApi at BASE_URL. Requests run on the io scheduler and results arrive on the main
 * thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyCollectModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectModelImpl implements MyCollectModle, IApiConfig {
    @Override
    public void loadCollect(Context context, String userId, String pageNo, String pageSize, Subscriber<MasterCollectBean> subscriber) {
        MasterInfoApi api = RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context);
        api.loadCollect(userId,pageNo,"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * Cancelling takes the entry's numeric id rather than a string. Its reply is parsed into the
     * same MasterCollectBean as the list, so one Subscriber type can handle both the list and the
     * outcome of a cancel.
     */
    @Override
    public void cancelCollect(Context context, String userId, int id, Subscriber<MasterCollectBean> subscriber) {
        MasterInfoApi api = RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class, context);
        api.cancelCollect(userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
