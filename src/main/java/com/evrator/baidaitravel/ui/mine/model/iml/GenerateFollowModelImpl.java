/*
 * Sends a user id and a master id to MyNewOrderDetailApi.generateFollow. The
 * GenerateFollowCardBean is delivered to the Subscriber on the main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyNewOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;
import com.evrator.baidaitravel.ui.mine.model.GenerateFollowModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenerateFollowModelImpl implements GenerateFollowModel,IApiConfig {
    @Override
    public void generateFollow(Context context, String userId, String masterId, Subscriber<GenerateFollowCardBean> subscriber) {
        // The request itself runs on Schedulers.io(), and only the callbacks move to the main
        // thread, so the Subscriber may touch views.
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context)
                .generateFollow(userId,masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
