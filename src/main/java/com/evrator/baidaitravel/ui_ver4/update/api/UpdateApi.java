/*
 * Retrofit declarations for the version check, view-log upload and startup-log calls. The paths
 * are relative, so the base URL comes from whoever builds the adapter. Each call returns an RxJava
 * Observable that runs only once subscribed.
 */
package com.evrator.baidaitravel.ui_ver4.update.api;

import com.evrator.baidaitravel.dao.DataStatisticsBean;
import com.evrator.baidaitravel.ui_ver4.update.api.parameterbean.StartupLogRequestBean;
import com.evrator.baidaitravel.ui_ver4.update.bean.StartupLogBean;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.bean.UploadLogBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 获取app版本
 */
public interface UpdateApi {


    /**
     * Takes no parameters and asks the server for the current app version.
     */
    @GET("appVersion/find")
    Observable<UpdateBean> getAppVerisonFromHttp();

    /**
     * The whole list is sent as the POST body by Retrofit's configured converter.
     */
    @POST("appViewLog/upload")
    Observable<UploadLogBean> uploadLogFromHttp(@Body List<DataStatisticsBean> list);

    /**
     * Sends the startup-log request object as the POST body.
     */
    @POST("appVersion/startupLog")
    Observable<StartupLogBean> startupLogForHttp(@Body StartupLogRequestBean  bean);


}
