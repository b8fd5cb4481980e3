/*
 * Calls cancalOrder on CancalOrderApi for one order id, with the request on Schedulers.io(). The
 * OrderDetailBean is delivered to the Observer on the main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.CancalOrderApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.CancalOrderDetailRefundModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancalOrderDetailRefundModelImpl implements CancalOrderDetailRefundModel,IApiConfig {
    @Override
    public void CancalOrder(Context context,String orderId, Observer<OrderDetailBean> listSubscriber){
        // Each call builds the API through RestAdapterUtils with BASE_URL from IApiConfig. Any
        // error from the request reaches the Observer's onError on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL, CancalOrderApi.class,context)
                .cancalOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
