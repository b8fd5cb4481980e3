/*
 * Two paged loaders share one pattern: each obtains NationalHomeApi through RestAdapterUtils with
 * BASE_URL from IApiConfig, runs the request on an IO thread and delivers the response to the
 * caller's Subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.model.WelfareModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelfareModelImpl implements WelfareModel, IApiConfig {
    @Override
    public void loadWelfare(Context context, int pageNow, int pageSize, String condition, String sort, String cityId, Subscriber<WelfareBean> subscriber) {
        NationalHomeApi nationalHomeApi=RestAdapterUtils.getRestAPI(BASE_URL,NationalHomeApi.class,context);
        // Filtered list: condition, sort and cityId are forwarded unchanged with the page values,
        // and the response arrives as WelfareBean.
        nationalHomeApi.loadWelfare(pageNow,pageSize,condition,sort,cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    @Override
    public void loadBaoKuan(Context context, int pageNow, int pageSize, Subscriber<BaoKuanBean> subscriber) {
        NationalHomeApi nationalHomeApi=
                RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context);
        // Unlike loadWelfare, this sends only the page values, to loadWelfareNew, and emits
        // BaoKuanBean, so no filter, sort or city applies.
        nationalHomeApi.loadWelfareNew(pageNow,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
