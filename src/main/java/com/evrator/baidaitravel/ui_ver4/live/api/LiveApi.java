/*
 * Declares the Retrofit endpoints for live listings and live detail; each returns an RxJava
 * Observable whose request starts on subscription.
 */
package com.evrator.baidaitravel.ui_ver4.live.api;

import com.evrator.baidaitravel.ui_ver4.live.bean.LiveBean;
import com.evrator.baidaitravel.ui_ver4.live.bean.LiveListBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * findLiveFromHttp sends its filters and paging as query parameters, whereas showLiveFromHttp puts
 * its id into the path, so an id of 42 requests live/show/42.
 */
public interface LiveApi {

    /**
     * Live list
     *
     * @param title
     * @param cityCode
     * @param liveType
     * @param status
     * @param pageIndex
     * @return
     */
    @GET("live/find")
    Observable<LiveListBean> findLiveFromHttp(@Query("title") String title,
                                              @Query("cityCode") String cityCode,
                                              @Query("liveType") String liveType,
                                              @Query("status") String status,
                                              @Query("pageIndex") String pageIndex);
    /**
     * Live detail
     *
     * @param id
     * @return
     */
    @GET("live/show/{id}")
    Observable<LiveBean> showLiveFromHttp(@Path("id") String id);

}
