/*
 * Declares the Retrofit endpoint for the unified search: a single POST to elasticApi/search.htm.
 * Every argument goes into the URL query string, and the result arrives as an RxJava Observable of
 * SearchNewBean.
 */
package com.evrator.baidaitravel.ui.search.api;

import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ISearchNewApi {
    /**
     * pn、pageSize 入参为null 不传此参数
     */
    @POST("elasticApi/search.htm")
    Observable<SearchNewBean> searchDataList(
            @Query("token") String token,
            @Query("searchType") int searchType,
            @Query("cityId") Integer cityId,
            @Query("searchWords") String searchWords,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("pn") Integer pn,
            @Query("pageSize") Integer pageSize
    );
}
