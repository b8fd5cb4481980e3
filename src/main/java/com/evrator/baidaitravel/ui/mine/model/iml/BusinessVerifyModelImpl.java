/*
 * Sends the businessVerify request through CancalOrderApi on an IO thread. The OrderDetailBean
 * result goes to the caller's Observer on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.CancalOrderApi;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.BusinessVerifyModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessVerifyModelImpl implements BusinessVerifyModel,IApiConfig{
    @Override
    public void BusinessVerifymodel(Context context,String orderId, String code, String userid, Observer<OrderDetailBean> listSubscriber){
        // BASE_URL is inherited from IApiConfig. The Subscription returned by subscribe is
        // dropped, so a caller holding only a plain Observer cannot cancel the call.
        RestAdapterUtils.getRestAPI(BASE_URL, CancalOrderApi.class,context)
                .businessVerify(orderId,code,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
