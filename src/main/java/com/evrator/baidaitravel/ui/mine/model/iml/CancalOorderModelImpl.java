/*
 * Calls cancalOrder2 on CancalOrderApi with the order id off the main thread. The
 * MyOrderDetailBean is delivered to the Observer on the main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.CancalOrderApi;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.CancalOolrderModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancalOorderModelImpl implements CancalOolrderModel,IApiConfig{
    @Override
    public void CancalOrder2(Context context,String orderId,  Observer<MyOrderDetailBean> listSubscriber){
        // Without observeOn(mainThread) the Observer would be called on an IO thread and could not
        // update views. The Subscription is discarded.
        RestAdapterUtils.getRestAPI(BASE_URL, CancalOrderApi.class,context)
                .cancalOrder2(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
