/*
 * Loads an order's detail from MyNewOrderDetailApi and posts a cancel-or-refund request through
 * CancalOrderApi, both delivering OrderDetailBean. Each request is subscribed on the io scheduler
 * and observed on the Android main thread. Each method builds its API from BASE_URL and the given
 * Context, so no state is held between calls.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.CancalOrderApi;
import com.evrator.baidaitravel.ui.mine.api.MyNewOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewOrderDetailModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情界面的model实现层
 */
public class MyNewOrderDetailModelImpl implements MyNewOrderDetailModel,IApiConfig {

    @Override
    public void loadData(Context context,String token, String totalNo,String merchantType, Subscriber<OrderDetailBean> subscriber) {
        // The arguments go in the order token, totalNo, merchantType, unlike the id-first order of the
        // other order detail models.
        RestAdapterUtils.getRestAPI(BASE_URL, MyNewOrderDetailApi.class,context).getOrderDetail(token, totalNo,merchantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //取消订单与退款
    @Override
    public void cancaleRefundMoney(Context context,String parms, final Observer<OrderDetailBean> codeObl) {
        // The whole request travels in the single parms string. Because the result goes to a plain
        // Observer, which has no unsubscribe, and the method returns void, the caller cannot
        // cancel the request once it is sent.
        RestAdapterUtils.getRestAPI(BASE_URL, CancalOrderApi.class,context).cancalOrder(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codeObl);
    }
}
