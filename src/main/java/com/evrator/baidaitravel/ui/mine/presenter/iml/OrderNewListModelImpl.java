/*
 * Implements the order-list model by building a REST interface through RestAdapterUtils against
 * BASE_URL from IApiConfig, and turning each call into an Rx request. Every method follows the
 * same chain: call the endpoint, run the subscription on the IO scheduler, deliver results on the
 * Android main thread, and subscribe the caller's Subscriber. Only getOrderList passes a Context
 * when it builds the interface.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.OrderNewListApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderPayBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.mob.tools.utils.Data;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderNewListModelImpl implements OrderNewListModel, IApiConfig {
    @Override
    public void getOrderList(Context context, String userId, String token, String orderType, String orderState, Data startTime, Data endTime, String content, int pageNum, int pageSize, Subscriber<OrderNewBean> subscriber) {
        // The arguments reach the endpoint in the order they arrive, so the interface method's
        // parameter order must match this one.
        RestAdapterUtils.getRestAPI(BASE_URL, OrderNewListApi.class, context)
                .getOrderList(userId, token,orderType, orderState,startTime,endTime,content,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void orderPay(String orderId, Subscriber<OrderPayBean> subscriber) {
        // No Subscription is returned, so a caller that wants to cancel must unsubscribe through
        // the Subscriber it passed in.
        RestAdapterUtils.getRestAPI(BASE_URL, OrderNewListApi.class)
                .orderPay(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void orderCancel(String orderId, Subscriber<OrderCancelBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, OrderNewListApi.class)
                .orderCancel(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void confirmReceive(String orderId, Subscriber<OrderConfirmBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, OrderNewListApi.class)
                .confirmReceive(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
