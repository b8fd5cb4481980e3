/*
 * Loads study-trip products and their filter options from NationalHomeApi. It implements only
 * IApiConfig, for BASE_URL, rather than a model interface as the other loaders here do. Both
 * methods run the request on an IO thread and deliver to the caller's Subscriber on the main
 * thread.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YouXueModel implements IApiConfig {

    /**
     * 根据不同城市id获取游学产品
     *
     * @param context
     * @param pageNow
     * @param pageSize
     * @param cityId
     * @param searchConditional
     * @param subscriber
     */
    public void loadData(Context context, int pageNow, int pageSize, String cityId, String searchConditional, Subscriber<BaoKuanBean> subscriber) {
        NationalHomeApi nationalHomeApi = RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context);
        // cityId and searchConditional are sent to loadYouXue as given, alongside the page values;
        // the response type BaoKuanBean is the same one that loadBaoKuan in WelfareModelImpl
        // emits.
        nationalHomeApi.loadYouXue(pageNow, pageSize, cityId, searchConditional)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取游学筛选条件
     *
     * @param context
     * @param subscriber
     */
    public void loadConditions(Context context, Subscriber<ConditionsBean> subscriber) {
        NationalHomeApi nationalHomeApi = RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, context);
        // The request carries no city or paging arguments; results return as ConditionsBean on the
        // main thread, and the method returns before they arrive.
        nationalHomeApi.loadYouXueConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
