/*
 * Loads the user's MineBean by sending the single String, named token here, to
 * MineApi.getMineInfoData. The request runs on the RxJava IO scheduler, and the Subscriber
 * receives the result on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.MineApi;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineModelImpl implements IMineModel, IApiConfig{


    @Override
    public void loadData(Context context, String token, Subscriber<MineBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MineApi.class,context)
                .getMineInfoData(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
