/*
 * Retrofit declaration of the device-token endpoint, which returns an RxJava Observable of
 * UpDateBean.
 */
package com.evrator.baidaitravel.ui.main.xgpush;

import com.evrator.baidaitravel.ui.update.UpDateBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IXgPushApi {

    /**
     * Although the verb is POST, every argument is sent as a URL query parameter, and no request
     * body is declared.
     */
    @POST("appVersionApi/deviceToken.htm")
    Observable<UpDateBean> getDevicePushJson(@Query("deviceToken") String deviceToken,
                                             @Query("deviceType") int deviceType,
                                             @Query("longitude") String longitude,
                                             @Query("latitude") String latitude,
                                             @Query("cityId") String cityId);
}
