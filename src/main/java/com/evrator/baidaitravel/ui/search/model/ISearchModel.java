/*
 * Model contract for article searches, each reporting a ScenicSpotListBean to the given
 * subscriber; in SearchModelIMPL only the PushLocation variant takes token and city id from the
 * caller.
 */
package com.evrator.baidaitravel.ui.search.model;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

import rx.Subscriber;

public interface ISearchModel {
    void searchAPPMainArticleList(int askType,String keyWord, int pn, Subscriber<ScenicSpotListBean> subscriber);
    void searchArticleList(String keyWord, String productType, int pn, int type, Subscriber<ScenicSpotListBean> subscriber);
    void searchArticleListPushLocation(int type, String token,int cityId,String keyword,String productType, int pn, Subscriber<ScenicSpotListBean> subscriber);
    void searchDestinationMainArticleList(int askType,String searchKeyWord,int pn,Subscriber<ScenicSpotListBean> subscriber);
}
