/*
 * Retrofit endpoints for the home screen: page detail, weather, category icons and raw image
 * download, each returned as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.main.home.apii;

import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.bean.HomeIconBean;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HomeApi {
    int HOME_ID = 0;

    /**首页详情*/
    @POST("advertApi/advertIndex.htm")
    Observable<HomeBean> getHomeDetailData();

    @GET("common/weather/info.htm")
    Observable<WeatherBean> getWeatherJson(@Query("areaid") String cityNo,@Query("type") String type);

    /**
     * 分类入口
     */
    @POST("sysApi/getTopicIcon.htm")
    Observable<HomeIconBean> getHomeIconData(@Query("iconType") String iconType);

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);
}
