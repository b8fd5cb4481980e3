package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.api;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 类描述：百态景区数据API
 */

public interface WonderScenicAPI {


    /**
     * @param productId:      商品Id
     * @param pn:             页码
     * @param pageSize:       一页显示多少条数据
     * @return 景区业数据
     */
    @POST("articleApi/subProductsList.htm")
    Observable<WonderScenicBean> loadWonderScenicDataFromHttp(@Query("productId") int productId, @Query("pn") int pn, @Query("pageSize") int pageSize);


    /**
     * @param askType
     * @param cityId
     * @param productId：上级商品ID
     * @param productType：上级商品类型
     * @param searchTag：标签ID
     * @param pn
     * @param pageSize
     * @return 标签游记攻略列表和标签景点数据
     */
    @POST("articleApi/articleList.htm")
    Observable<ScenicSpotListBean> loadTagListDataFromHttp(@Query("askType") int askType, @Query("cityId") int cityId, @Query("productId") int productId
            , @Query("productType") String productType, @Query("searchTag") int searchTag, @Query("pn") int pn, @Query("pageSize") int pageSize);

}
