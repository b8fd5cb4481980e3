package com.evrator.baidaitravel.ui_ver4.act.api;

import com.evrator.baidaitravel.ui_ver4.act.bean.ActBean;
import com.evrator.baidaitravel.ui_ver4.act.bean.ActListBean;
import com.evrator.baidaitravel.ui_ver4.act.bean.ActivityJuryBean;
import com.evrator.baidaitravel.ui_ver4.act.bean.ActivityJuryListBean;
import com.evrator.baidaitravel.ui_ver4.act.bean.LottoryLogBean;
import com.evrator.baidaitravel.ui_ver4.act.bean.LottoryLogListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Filters and pageIndex are Strings, so callers can pass null to drop a filter, because Retrofit
 * leaves out query parameters whose value is null. The ids are primitive long, so they are always
 * sent. Page numbers must be formatted as text by the caller. Every method returns an RxJava
 * Observable that sends no request until it is subscribed.
 */
public interface ActApi {

    /**
     * Act list
     *
     * @param title
     * @param subtitle
     * @param isOversea
     * @param status
     * @param pageIndex
     * @return
     */
    @GET("activity/find")
    Observable<ActListBean> findActFromHttp(@Query("title") String title,
                                            @Query("subtitle") String subtitle,
                                            @Query("isOversea") String isOversea,
                                            @Query("status") String status,
                                            @Query("pageIndex") String pageIndex);
    /**
     * Act detail
     *
     * @param id
     * @return
     */
    @GET("activity/show")
    Observable<ActBean> showActFromHttp(@Query("id") long id);

    /**
     * Act juror list
     *
     * @param name
     * @param jobTitle
     * @param pageIndex
     * @return
     */
    @GET("activityJury/find")
    Observable<ActivityJuryListBean> findActivityJuryFromHttp(@Query("name") String name,
                                             @Query("jobTitle") String jobTitle,
                                             @Query("pageIndex") String pageIndex);
    /**
     * Act juror detail
     *
     * @param id
     * @return
     */
    @GET("activityJury/show")
    Observable<ActivityJuryBean> showActivityJuryFromHttp(@Query("id") long id);

    /**
     * Lottory log list
     *
     * @param activityItemId
     * @param isWin
     * @param pageIndex
     * @return
     */
    @GET("lottoryLog/find")
    Observable<LottoryLogListBean> findLottoryLogFromHttp(@Query("activityItemId") long activityItemId,
                                                          @Query("isWin") String isWin,
                                                          @Query("pageIndex") String pageIndex);
    /**
     * Lottory log detail
     *
     * @param id
     * @return
     */
    @GET("lottoryLog/show")
    Observable<LottoryLogBean> showLottoryLogFromHttp(@Query("id") long id);

}
