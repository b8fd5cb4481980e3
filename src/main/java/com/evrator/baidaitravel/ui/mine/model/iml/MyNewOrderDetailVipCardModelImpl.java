/*
 * Fetches a vip card order's detail from MyNewOrderDetailApi by id and orderId. The request is
 * subscribed on the io scheduler, and the OrderDetailVipCardBean reaches the caller's Subscriber
 * on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyNewOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewOrderDetailVipCardModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewOrderDetailVipCardModelImpl implements MyNewOrderDetailVipCardModel,IApiConfig {
    @Override
    public void loadData(Context context,String id, String orderId, Subscriber<OrderDetailVipCardBean> subscriber) {
        // The id goes before orderId, and the Context is used only to build the API.
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context).getVipCardOrderDetail(id, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
