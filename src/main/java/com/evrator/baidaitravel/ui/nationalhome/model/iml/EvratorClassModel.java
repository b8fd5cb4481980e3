/*
 * Loads a page of EvratorClassItemBean data from NationalHomeApi's getBaibaiClassList, requesting
 * on the io scheduler and delivering to the Subscriber on the Android main thread. It implements
 * no model interface.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.nationalhome.api.NationalHomeApi;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvratorClassModel implements IApiConfig {

    public void loadListData(int pageIndex, int pageCount, Subscriber<EvratorClassItemBean> subscriber) {
        // There is no Context parameter, so the client is built with the static context field from
        // Bugly's InnerAPI instead of one supplied by the caller.
        RestAdapterUtils.getRestAPI(BASE_URL, NationalHomeApi.class, InnerAPI.context)
                .getBaibaiClassList(pageIndex, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
