/*
 * Loads the user-center MineBean by passing the token and user name to
 * MineApi.getMineCenterInfoData. The request runs on the RxJava IO scheduler, and the Subscriber
 * receives the result on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.MineApi;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineCenterModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineCenterModelImpl implements IMineCenterModel,IApiConfig{

    @Override
    public void loadData(Context context, String token, String userName, Subscriber<MineBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MineApi.class,context)
                .getMineCenterInfoData(token,userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
