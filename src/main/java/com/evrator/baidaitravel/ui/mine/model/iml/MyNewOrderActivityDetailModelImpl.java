/*
 * Fetches an activity order's detail from MyOrderDetailApi by id and orderId. The request is
 * subscribed on the io scheduler, and the ActivityOrderDetailBean reaches the caller's Subscriber
 * on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.ActivityOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewOrderActivityDetailModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewOrderActivityDetailModelImpl implements MyNewOrderActivityDetailModel,IApiConfig {
    @Override
    public void loadData(Context context,String id, String orderId, Subscriber<ActivityOrderDetailBean> subscriber) {
        // The id goes before orderId; since both are Strings, swapping them would still compile
        // but send each value in the other's place.
        RestAdapterUtils.getRestAPI(BASE_URL, MyOrderDetailApi.class,context).getActivityOrderDetail(id, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
