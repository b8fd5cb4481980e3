/*
 * Declares the Retrofit endpoints for the user's delivery addresses: adding, editing, choosing the
 * default, listing and deleting. Every method posts a form-encoded body that carries the login
 * token. Every response is parsed into MyAddressBean, whether the call returns a list or acts on a
 * single address. Each call returns an RxJava Observable, so Retrofit sends the request only when
 * a subscriber attaches.
 */
package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that builds this
 * interface. modifyAddress takes the same fields as addAddress plus receiveId, which selects the
 * existing record. setDefAddress and delAddress need only the token and that id. Province, city
 * and area are sent as int ids, not as names.
 */
public interface AddressApi {

    //添加收货地址
    @FormUrlEncoded
    @POST("receiveAddressApi/addAddress.htm")
    Observable<MyAddressBean> addAddress(@Field("token") String token,
                                          @Field("province") int province,
                                          @Field("city") int city,
                                          @Field("area") int area,
                                          @Field("address") String address,
                                          @Field("tel") String tel,
                                          @Field("receiver") String receiver,
                                          @Field("defaultFlag") int defaultFlag,
                                          @Field("zipCode") String zipCode);

    //修改收货地址
    @FormUrlEncoded
    @POST("receiveAddressApi/modifyAddress.htm")
    Observable<MyAddressBean> modifyAddress(@Field("token") String token,
                                             @Field("province") int province,
                                             @Field("city") int city,
                                             @Field("area") int area,
                                             @Field("address") String address,
                                             @Field("tel") String tel,
                                             @Field("receiver") String receiver,
                                             @Field("receiveId") int receiveId,
                                             @Field("defaultFlag") int defaultFlag,
                                             @Field("zipCode") String zipCode);

    //设置默认地址
    @FormUrlEncoded
    @POST("receiveAddressApi/setDefaultAddress.htm")
    Observable<MyAddressBean> setDefAddress(@Field("token") String token,
                                             @Field("receiveId") int receiveId);

    //获取收货地址列表
    @FormUrlEncoded
    @POST("receiveAddressApi/addressList.htm")
    Observable<MyAddressBean> getAddress(@Field("token") String token);

    //删除收货地址
    @FormUrlEncoded
    @POST("receiveAddressApi/delAddress.htm")
    Observable<MyAddressBean> delAddress(@Field("token") String token,
                                          @Field("receiveId") int receiveId);
}
