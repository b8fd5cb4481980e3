/*
 * Declares the two statistics POST endpoints relative to the base URL of the Retrofit instance
 * that builds it; both send their data as URL query parameters, not a request body, and emit a
 * StatisticsBean per call.
 */
package com.evrator.baidaitravel.ui.statistics;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface StatisticsApi {

    String FUNC_STATISTICS_DATA = "statistics/addClickEntranceStatistics.htm";//数据统计

    String FUNC_STATISTICS_REGISTER = "statistics/addMemberBehavior.htm";//注册统计

    /**
     * 数据统计
     */
    @POST(FUNC_STATISTICS_DATA)
    Observable<StatisticsBean> statisticsData(@Query("json") String json);

    /**
     * 注册统计
     * @param regDatatype
     * memberId—用户ID
     *nickName--用户昵称
     *channel--用户渠道
     *systemType--客户端
     *onlyCode--客户端ID
     *dataType--数据类型（reg：注册统计act：激活统计）
     */
    @POST(FUNC_STATISTICS_REGISTER)
    Observable<StatisticsBean> register(@Query("memberId") String memberId,@Query("nickName") String nickName,@Query("channel") String channel,@Query("systemType") String systemType,@Query("onlyCode") String onlyCode,@Query("dataType") String regDatatype);
}
