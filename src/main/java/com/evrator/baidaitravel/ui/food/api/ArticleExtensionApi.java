/*
 * Retrofit interface whose loadData posts a store id as a form field and emits the parsed
 * extra-module data for a food article as an RxJava Observable.
 */
package com.evrator.baidaitravel.ui.food.api;

import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ArticleExtensionApi {
    /**
     * 获取美食文章附加模块的数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("spotsArticleApi/storeDetail.htm")
    Observable<ArticleExtensionBean> loadData(@Field("storeId") int storeId);
}
