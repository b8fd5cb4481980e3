/*
 * Fetches a BeautifulNight order's detail from MyNewOrderDetailApi by id and orderId. The request
 * is subscribed on the io scheduler, and the BeautifulNightOrderDetailBean is delivered to the
 * caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyNewOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewOrderDetailBeautifulNightModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewOrderDetailBeautifulNightModelImpl implements MyNewOrderDetailBeautifulNightModel,IApiConfig {
    @Override
    public void loadData(Context context,String id, String orderId, Subscriber<BeautifulNightOrderDetailBean> subscriber) {
        // The argument order is id then orderId, as in the vip card and activity detail models.
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context).getBeautifulNightOrderDetail(id, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
