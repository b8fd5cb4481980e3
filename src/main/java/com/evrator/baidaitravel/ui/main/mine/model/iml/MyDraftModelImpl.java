/*
 * Fetches one page of a user's drafts. A MasterInfoApi is built for BASE_URL with the context, and
 * loadDraft is called with the user id and page number. The request runs on RxJava's io scheduler,
 * and the MyDraftBean result, or an error, reaches the Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyDraftModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDraftModelImpl implements MyDraftModle, IApiConfig {
    @Override
    public void loadDraft(Context context, String userId, String pageNo, String pageSize, Subscriber<MyDraftBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        api.loadDraft(userId,pageNo,"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
