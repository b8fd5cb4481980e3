/*
 * Retrofit endpoints for region option lists; each returns an Observable of OptionsBean.
 */
package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 获取数据
 */
public interface OptionsApi {

    /**
     * Plain GET with no parameters, like getProvince below.
     */
    @GET("countryApi/getAll.htm")
    Observable<OptionsBean> getAll();

    @GET("countryApi/getProvince.htm")
    Observable<OptionsBean> getProvince();

    /**
     * The only endpoint here that takes input: parentId, sent as a form field.
     */
    @FormUrlEncoded
    @POST("countryApi/getChildren.htm")
    Observable<OptionsBean> getChildren(@Field("parentId") String parentId);
}
