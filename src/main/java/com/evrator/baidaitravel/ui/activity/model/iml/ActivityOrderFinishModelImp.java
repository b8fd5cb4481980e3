/*
 * Fetches order-completion data for a product id and type code through AcitivityOrderApi. The
 * request runs on the IO scheduler and the result is delivered to the given subscriber on the
 * Android main thread. Nothing is returned; errors reach the subscriber's onError.
 */
package com.evrator.baidaitravel.ui.activity.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.activity.api.AcitivityOrderApi;
import com.evrator.baidaitravel.ui.activity.bean.ActivityOrderFinishBean;
import com.evrator.baidaitravel.ui.activity.model.ActivityOrderFinishModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityOrderFinishModelImp implements ActivityOrderFinishModel, IApiConfig {
    @Override
    public void getOrderFinish(Context context, int productId, String productTypeCD, Subscriber<ActivityOrderFinishBean> subscriber) {
        AcitivityOrderApi orderApi = RestAdapterUtils.getRestAPI(BASE_URL, AcitivityOrderApi.class);
        // Subscribing starts the request at once; unsubscribing the subscriber stops delivery.
        orderApi.getOrderFinish(productId, productTypeCD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
