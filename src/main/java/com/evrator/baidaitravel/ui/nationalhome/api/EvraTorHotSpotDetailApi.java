/*
 * Declares two form-encoded POST calls for hot-spot content, a paged list and a single detail
 * entry. Each request is sent only when its returned rx Observable is subscribed, and its path
 * resolves against the Retrofit base URL.
 */
package com.evrator.baidaitravel.ui.nationalhome.api;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EvraTorHotSpotDetailApi {
    @FormUrlEncoded
    @POST("homepage/getHotspotList.htm")
    Observable<EvraTorHotSpotListRootBean> getHotSpotListData(@Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize);

    /**
     * informationId is an int, so it is always sent; a null token is left out of the form body,
     * since Retrofit omits null field values.
     */
    @FormUrlEncoded
    @POST("homepage/getHotSpotDetail.htm")
    Observable<EvraTorHotSpotDetailBean> getHotSpotDetailData(@Field("informationId") int informationId,
                                                             @Field("token") String token);
}
