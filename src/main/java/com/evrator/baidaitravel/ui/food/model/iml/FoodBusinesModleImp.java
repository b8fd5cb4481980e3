/*
 * Implements the business-data load through the REST proxy that RestAdapterUtils builds for
 * BASE_URL, fetching on the io scheduler and delivering on the Android main thread.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.api.FoodBusines;
import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGradleViewBean;
import com.evrator.baidaitravel.ui.food.model.FoodBusinesModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodBusinesModleImp implements FoodBusinesModel, IApiConfig {
    /**
     * Forwards url, cityid and districtid unchanged to getBusines; failures reach the subscriber's
     * onError, as with any Rx stream.
     */
    @Override
    public void loadData(Context context, String url, int cityid, String districtid, final Subscriber<FoodBusinesBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, FoodBusines.class, context)
                .getBusines(url, cityid, districtid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void getList(Context context, String url, int cityid, String districtid, int page, Subscriber<FoodGradleViewBean> subscriber) {

    }
}
