/*
 * Sends cancel and refund requests for an order through MyNewOrderDetailApi. Both take id then
 * orderId, and both report an OrderDetailVipCardBean. Each request runs on the io scheduler, and
 * its result reaches the given Subscriber on the Android main thread. The methods share no state,
 * so nothing fixes their call order.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyNewOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewOrderCancalAndRefundModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewOrderCancalAndRefundModelImpl implements MyNewOrderCancalAndRefundModel,IApiConfig {
    @Override
    public void cancelOrderNewData(Context context, String id, String orderId, Subscriber<OrderDetailVipCardBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context).cancalNewOrder(id, orderId) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void toRefundData(Context context, String id, String orderId, Subscriber<OrderDetailVipCardBean> subscriber) {
        // Same chain as the cancel call, differing only in the API method, so one subscriber type
        // handles the result of either action.
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context).toRefundNewOrder(id, orderId) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
