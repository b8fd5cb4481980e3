/*
 * Reads a user's VIP card data in two ways: one fetch by user id, and a paged list that can be
 * ordered. Both go through MasterInfoApi at BASE_URL, run on RxJava's io scheduler and report to
 * their Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyVipCardModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVipCardModelImpl implements MyVipCardModle, IApiConfig {
    @Override
    public void loadVipCardData(Context context, String userId, Subscriber<MyVipCardBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        api.loadVipCard(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The list takes an ordering argument, orderWay, and a page number, both as strings. It
     * replies with MyOrderVipCardParentBean, not the MyVipCardBean of loadVipCardData, so each
     * method needs its own Subscriber type.
     */
    @Override
    public void loadVipCardDataList(Context context, String userId,String orderWay,String pageNo ,Subscriber<MyOrderVipCardParentBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        api.loadVipCardList(userId,orderWay,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
