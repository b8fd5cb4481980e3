/*
 * Requests one page of MyFootBean data for a user through MasterInfoApi.loadFood at BASE_URL, with
 * the page number as an int. The request runs on RxJava's io scheduler, and its result, or an
 * error, is delivered to the Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.model.MyFootTripListModel;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFootModelImpl implements MyFootTripListModel, IApiConfig {
    @Override
    public void loadDataFood(Context context,String userId,int pageNo,int pageSize, Subscriber<MyFootBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        api.loadFood(userId,pageNo,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
