/*
 * Declares the Retrofit form POST that sends a city name and type as the fields cname and type,
 * returning an Observable of ChangeCityBean.
 */
package com.evrator.baidaitravel.ui.recreation.api;

import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IChangeCityAPI {

    /**
     * 切换城市
     */
    @FormUrlEncoded
    @POST("thirdOrderApi/changeCity.htm")
    Observable<ChangeCityBean> getChangeCity(@Field("cname") String cName, @Field("type") String type);
}
