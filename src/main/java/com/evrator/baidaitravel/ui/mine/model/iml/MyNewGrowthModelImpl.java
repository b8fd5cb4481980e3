/*
 * Loads growth data for one id from MasterInfoApi, running the request on the io scheduler and
 * handing the MyNewGrowthBean to the subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;
import com.evrator.baidaitravel.ui.mine.model.MyNewGrowthModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewGrowthModelImpl implements MyNewGrowthModel,IApiConfig {
    @Override
    public void loadDataGrowth(Context context,String id, Subscriber<MyNewGrowthBean> subscriber) {
        // The id is the only request value; the Context is used only to build the API.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context).getGrowth(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
