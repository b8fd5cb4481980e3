/*
 * Fetches order refund details and sends two refund follow-up requests through an
 * OrderDetailRefundApi built by RestAdapterUtils against the BASE_URL inherited from IApiConfig.
 * Each method subscribes as soon as it is called and returns without waiting. The request runs on
 * the RxJava io scheduler, and the caller's Subscriber gets the bean or the error on the Android
 * main thread, so its callbacks can update views directly.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.OrderDetailRefundApi;
import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;
import com.evrator.baidaitravel.ui.main.mine.model.OrderDetailRefundModle;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailRefundModleImpl implements OrderDetailRefundModle,IApiConfig {
    @Override
    public void loadData(Context context, String tag, Subscriber<OrderDetailRefundBean> subscriber) {
        // The operator order matters: subscribeOn moves the network call off the main thread, and
        // observeOn moves delivery back onto it before reaching the subscriber.
        RestAdapterUtils.getRestAPI(BASE_URL,OrderDetailRefundApi.class,context).getMasterInfoData(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void commitRefundBack(Context context, String orderId, Subscriber<CommitRefundBackBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL,OrderDetailRefundApi.class,context).commitRefundBackData("",1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void cancallRefundBack(Context context, String orderId, Subscriber<CancallRefundBackBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL,OrderDetailRefundApi.class,context).cancallRefundBackData("",1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
