/*
 * Submits an order id to CancalOrderApi.submitReceivedPro. The request runs on the io scheduler,
 * and the resulting MyOrderDetailBean reaches the given Observer on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.CancalOrderApi;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.SubmitReceivedProModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitReceivedProModelImpl implements SubmitReceivedProModel,IApiConfig {

    @Override
    public void submitReceivedPro(Context context, String orderId, final Observer<MyOrderDetailBean> observer) {
        // Only orderId is sent. Because a plain Observer is used and nothing is returned, the call
        // cannot be cancelled from here.
        RestAdapterUtils.getRestAPI(BASE_URL, CancalOrderApi.class,context).submitReceivedPro(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
