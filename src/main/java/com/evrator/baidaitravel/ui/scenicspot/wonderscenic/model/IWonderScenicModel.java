/*
 * Contract for two paged network loads, a product's scenic sub-products and a tag's article list.
 * Each load delivers its result to the given RxJava Subscriber instead of returning it.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.model;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;

import rx.Subscriber;

public interface IWonderScenicModel {
    void onLoadWonderScenicDataFromHttp(int productId, int pn, int pageSize, Subscriber<WonderScenicBean> subscriber);
    void onLoadTagListFromHttp(int askType, int cityId, int productId, String productType, int searchTag, int pn, int pageSize, Subscriber<ScenicSpotListBean> subscriber);

}
