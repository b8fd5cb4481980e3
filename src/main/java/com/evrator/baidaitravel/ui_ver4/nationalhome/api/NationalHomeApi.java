/*
 * Declares the Retrofit endpoints for the domestic home screen and its paid travel lesson pages,
 * each method mapping one GET path to an RxJava Observable of the matching bean. Retrofit builds
 * each request from the annotations, and with the RxJava adapter nothing is sent until a caller
 * subscribes to the returned Observable. Methods without parameters fetch a whole section in one
 * call. The list endpoints take their page index as a String query value, and the lesson list also
 * filters by title and status. Retrofit leaves a null @Query argument out of the query string.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.api;

import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeKechengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @详细描述:国内头部Api
 */

public interface NationalHomeApi {

    /**
     * 精选
     */
    @GET("index/find")
    Observable<NationalHomeJingXuanBean> getJingXuanFromHttp();


    /**
     * 轮播图
     */
    @GET("carousel/findCarousel")
    Observable<BannerItemBean> getBannerFromHttp();

    /**
     * 度橙
     */
    @GET("readerCity/find")
    Observable<NationalHomeDuChengBean> getDuChengFromHttp();

    /**
     * Fetches one page of articles for a single city; cityId is sent as a number and pageIndex as
     * text, as cityId=...&pageIndex=....
     */
    @GET("cityArticle/find")
    Observable<DuChengListBean> getDuChengListFromHttp(@Query("cityId") long cityId, @Query("pageIndex") String pageIndex);

    /**
     * 课程
     */
    @GET("route/find")
    Observable<NationalHomeKechengBean> getKeChengFromHttp();

    /**
     * 榜单
     */
    @GET("activity/find")
    Observable<NationalHomeBangDanBean> getBangDanFromHttp();

    /**
     * 直播
     */
    @GET("live/find")
    Observable<NationalHomeZhiboBean> getZhiBoFromHttp();

    /**
     * 收费旅游课程列表
     *
     * @param title
     * @param status
     * @param pageIndex
     * @return
     */
    @GET("splendidCurriculum/find")
    Observable<ChargeLessonListBean> getChargeLessonListFromHttp(
            @Query("title") String title
            , @Query("status") String status
            , @Query("pageIndex") String pageIndex
    );

    /**
     * 获取收费旅游课程详情
     *
     * @param id
     * @return
     */
    @GET("splendidCurriculum/findSplend")
    Observable<ChargeLessonDetailBean> getChargeLessonDetailFromHttp(
            @Query("id") String id
    );
}
