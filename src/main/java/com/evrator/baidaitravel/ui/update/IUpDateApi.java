/*
 * Two Retrofit POST endpoints yielding an rx Observable of UpDateBean; one sends platformType as a
 * query parameter, the other as a path segment.
 */
package com.evrator.baidaitravel.ui.update;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IUpDateApi {
    @POST("appVersionApi/getVersion.htm")
    Observable<UpDateBean> getUpDateJson(@Query("platformType") int platformType);

    @POST("appVersionApi/getBootScreen/{platformType}")
    Observable<UpDateBean> getUpDateJsonNew(@Path("platformType") int platformType);
}
