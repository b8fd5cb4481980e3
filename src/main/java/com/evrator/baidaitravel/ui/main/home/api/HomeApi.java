/*
 * Retrofit interface for the home screen's network calls, each returned as an RxJava Observable.
 * Home data comes from a parameterless POST resolved against the base URL. The weather call uses
 * an absolute URL with five query parameters, and its key is marked encoded, so Retrofit inserts
 * it without escaping it again.
 */
package com.evrator.baidaitravel.ui.main.home.api;

import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 首页的网络接口
 */
public interface HomeApi {
    int HOME_ID=0;
    /**
     * 获取首页详情的返回数据
     */
    @POST("advertApi/advertIndex.htm")
    Observable<HomeBean> getHomeDetailData();

    //获取天气信息json
    @GET("http://open.weather.com.cn/data/")
    Observable<WeatherBean> getWeatherJson(@Query("areaid") String areaid,
                                           @Query("type") String type,
                                           @Query("date") String date,
                                           @Query("appid") String appid,
                                           @Query(value = "key", encoded = true) String key);
}
