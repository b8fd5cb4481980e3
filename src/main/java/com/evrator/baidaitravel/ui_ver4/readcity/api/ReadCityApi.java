package com.evrator.baidaitravel.ui_ver4.readcity.api;

import com.evrator.baidaitravel.ui_ver4.readcity.bean.ReadCityBean;
import com.evrator.baidaitravel.ui_ver4.readcity.bean.ReadCityListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @描述: 智慧城市
 */

public interface ReadCityApi {
    /**
     * 主页智慧城市列表
     */
    @GET("readerCity/find")
    Observable<ReadCityListBean> findReadCityFromHttp(@Query("title") String title,
                                                      @Query("cityCode") String cityCode,
                                                      @Query("tag") String tag,
                                                      @Query("status") String status,
                                                      @Query("pageIndex") String pageIndex);

    /**
     * 智慧城市详情
     */
    @GET("readerCity/show")
    Observable<ReadCityBean> showReadCityFromHttp(@Query("id") long id);
}
