/*
 * Loads refund progress for the given tag by calling refundScheduleData on a REST interface
 * created from BASE_URL. The request runs on the RxJava io scheduler, and the RefundScheduleBean
 * or the error goes to the Subscriber on the Android main thread. The call returns immediately,
 * and results arrive later through the Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.RefundScheduleApi;
import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;
import com.evrator.baidaitravel.ui.main.mine.model.RefundScheduleModle;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundScheduleModelImpl implements RefundScheduleModle,IApiConfig {
    @Override
    public void loadCollect(Context context, String tag, Subscriber<RefundScheduleBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL,RefundScheduleApi.class,context).refundScheduleData(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
