/*
 * Contract for fetching home screen data. Each call takes a Context and delivers its result or
 * error to the given RxJava Subscriber instead of returning it; the home detail call delivers a
 * list of HomeBean.
 */
package com.evrator.baidaitravel.ui.main.home.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.bean.HomeIconBean;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;

import java.util.ArrayList;

import rx.Subscriber;

public interface IHomeModel {
    void getHomeDetailData(Context context, String homeID, Subscriber<ArrayList<HomeBean>> subscriber);

    void loadWeatherJson(Context mContext, String cityNo, Subscriber<WeatherBean> subscriber);

    void getHomeIconData(Context mContext, String iconType, Subscriber<HomeIconBean> subscriber);
}
