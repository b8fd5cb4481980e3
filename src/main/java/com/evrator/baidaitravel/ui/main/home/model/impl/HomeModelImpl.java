package com.evrator.baidaitravel.ui.main.home.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.home.apii.HomeApi;
import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 首页数据: the rows of the old home page and the live weather of the chosen city (weather code
 * from the city list).
 */
public class HomeModelImpl implements IApiConfig {

    /**
     * The reply's data is the list of rows; homeID is not sent, the endpoint takes no parameters.
     */
    public void getHomeDetailData(Context context, String homeID, Subscriber<ArrayList<HomeBean>> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HomeApi.class, context)
                .getHomeDetailData()
                .map(new Func1<HomeBean, ArrayList<HomeBean>>() {
                    @Override
                    public ArrayList<HomeBean> call(HomeBean homeBean) {
                        return homeBean.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadWeatherJson(Context mContext, String cityNo, Subscriber<WeatherBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HomeApi.class, mContext)
                .getWeatherJson(cityNo, "observe")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
