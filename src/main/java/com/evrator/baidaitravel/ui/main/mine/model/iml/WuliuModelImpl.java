/*
 * Submits a tag, id and delivery company through wuliuCommitData and loads WuliuSelectBean data
 * through selectWuliuData, both on a WuliuMessagerApi that RestAdapterUtils builds against
 * BASE_URL. Each method subscribes at once, runs the request on the io scheduler and delivers the
 * bean or the error to the caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.WuliuMessagerApi;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;
import com.evrator.baidaitravel.ui.main.mine.model.WuliuMessageModle;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WuliuModelImpl implements WuliuMessageModle,IApiConfig {

    @Override
    public void commitWuliufinish(Context context, String tag, String id, String deliveryCompany, Subscriber<WuliuCommitBean> subscriber) {
        // The arguments are forwarded in the order tag, id, deliveryCompany, so swapping them at
        // the call site sends values in the wrong positions.
        RestAdapterUtils.getRestAPI(BASE_URL,WuliuMessagerApi.class,context).wuliuCommitData(tag, id, deliveryCompany)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void selectWuliuCompany(Context context, Subscriber<WuliuSelectBean> subscriber) {
        // Here the Context is only passed through to RestAdapterUtils, and no request parameters
        // are sent.
        RestAdapterUtils.getRestAPI(BASE_URL,WuliuMessagerApi.class,context).selectWuliuData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
