package com.evrator.baidaitravel.ui_ver4.route.api;

import com.evrator.baidaitravel.ui_ver4.route.bean.RouteBean;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDateBean;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDateListBean;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailListBean;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @描述: 路线
 */

public interface RouteApi {
    /**
     * 主页路线列表
     */
    @GET("route/find")
    Observable<RouteListBean> findRouteFromHttp(@Query("seriesName") String seriesName,
                                                @Query("name") String name,
                                                @Query("isOversea") String isOversea,
                                                @Query("status") String status,
                                                @Query("pageIndex") String pageIndex);

    /**
     * 主页路线列表Month
     */
    @GET("routeDate/find")
    Observable<RouteDateListBean> findRouteDateFromHttp(@Query("routeId") String routeId,
                                                        @Query("status") String status,
                                                        @Query("pageIndex") String pageIndex);

    /**
     * 主页路线列表Detail
     */
    @GET("routeDetail/find")
    Observable<RouteDetailListBean> findRouteDetailFromHttp(@Query("routeId") String routeId,
                                                            @Query("status") String status,
                                                            @Query("pageIndex") String pageIndex);

    /**
     * 路线详细信息
     */
    @GET("route/selectRouteDataDetails")
    Observable<RouteDetailBean> selectRouteDetailsfromHttp(@Query("routeId") String routeId);

    /**
     * 路线信息
     */
    @GET("route/show")
    Observable<RouteBean> showRoutefromHttp(@Query("id") long id);

    /**
     * Month信息
     */
    @GET("routeDate/show")
    Observable<RouteDateBean> showRouteDateFromHttp(@Query("id") long id);

    /**
     * Detail信息
     */
    @GET("routeDetail/show")
    Observable<RouteDetailBean> showRouteDetailFromHttp(@Query("id") long id);
}
