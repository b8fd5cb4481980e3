/*
 * Implements IMasterModel over MasterInfoApi. Loading master info, focusing and unfocusing each
 * send the token and master id, run on Schedulers.io(), and deliver a MasterInfoBean to the
 * Subscriber on the main thread. The methods share no state, and each rebuilds the API from
 * BASE_URL.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.ui.mine.model.IMasterModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaterInfoModelImpl implements IMasterModel, IApiConfig {

    @Override
    public void loadData(Context context, String token, int masterId, Subscriber<MasterInfoBean> subscriber) {
            // The returned Subscription is not kept, so cancel through the passed Subscriber's
            // unsubscribe.
            RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                    .getMasterInfoData(token,masterId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
    }
    @Override
    public void foucsMaster(Context context, String token, int masterId, Subscriber<MasterInfoBean> subscriber) {
        // Sends the same token and masterId pair as loadData, but to fouscMaster.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .fouscMaster(token,masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void unFoucsMaster(Context context, String token, int masterId, Subscriber<MasterInfoBean> subscriber) {
        // Mirrors foucsMaster against unFouscMaster; the interface names these two arguments key
        // and first.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .unFouscMaster(token,masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
