/*
 * Requests one page of a user's score records through MasterInfoApi.loadData at BASE_URL, with the
 * page number as an int. The call runs on RxJava's io scheduler, and the MyScoreBean reply, or any
 * error, reaches the Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyScoreModel;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyScoreModelImpl implements MyScoreModel, IApiConfig {
    @Override
    public void loadData(Context context, String userId, int pageNo, int pageSize, Subscriber<MyScoreBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        api.loadData(userId,pageNo,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
