/*
 * Adds a card to a user's VIP cards. It builds a MasterInfoApi for BASE_URL with the context and
 * calls addMyCard with the user id, number and id in that order. The request runs on RxJava's io
 * scheduler, and the MyVipCardBean reply, or an error, reaches the Subscriber on the Android main
 * thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyAddVipCardModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAddVipCardModelImpl implements MyAddVipCardModle,IApiConfig {
    @Override
    public void loadVipCardData(Context context, String userId, String number, String id, Subscriber<MyVipCardBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        api.addMyCard(userId,number,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
