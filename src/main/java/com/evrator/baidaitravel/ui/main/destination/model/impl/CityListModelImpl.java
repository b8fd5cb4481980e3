/*
 * Loads one page of city list entries through CityHomeApi, running the request on an IO thread and
 * delivering the CityHomeListBean to the subscriber on the main thread.
 */
package com.evrator.baidaitravel.ui.main.destination.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.destination.api.CityHomeApi;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;
import com.evrator.baidaitravel.ui.main.destination.model.ICityListModel;
import com.evrator.baidaitravel.ui.main.destination.presenter.CityListPresenterImpl;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityListModelImpl implements ICityListModel, IApiConfig {

    private CityListPresenterImpl mPresenter;
    private Context mContext;

    public CityListModelImpl(Context mContext, CityListPresenterImpl mPresenter) {
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    /**
     * Arguments go to loadCitylistcData in the order received, as cityId, typeId, pageIndex,
     * userid; the interface labels those positions cityId, page, userid, type, so whatever a
     * caller passes second arrives here as typeId.
     */
    @Override
    public void onLoadCityListFromHttp(int cityId, int typeId, int pageIndex, int userid, Subscriber<CityHomeListBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, CityHomeApi.class)
                .loadCitylistcData(cityId, typeId, pageIndex, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
