/*
 * Fetches one page of a user's earned experience records from MasterInfoApi at BASE_URL, taking
 * the page number as an int and passing it straight through. The request runs on the io scheduler,
 * and the MyEarnExperienceBean result, or any error, reaches the Subscriber on the Android main
 * thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyEarnExperenceModel;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyEarnExperienceModelImpl implements MyEarnExperenceModel, IApiConfig {
    @Override
    public void loadData(Context context, String userId, int pageNo, Subscriber<MyEarnExperienceBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        api.loadEarnExperience(userId,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
