/*
 * Declares the network calls behind the travel list screen: the top info, paged city or area
 * lists, and voting or un-voting on a city. Each call takes a Subscriber that receives the parsed
 * response, so results arrive asynchronously.
 */
package com.evrator.baidaitravel.ui.alltravel.modle;

import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;

import rx.Subscriber;

public interface AllTravelListModel {
    // 加载城市信息（顶部）
    public void onLoadCityInfoFromHttp(Subscriber<AllTravelBean> subscriber);

    // 加载城市信息列表、加载地区信息列表
    public void onLoadCityListFromHttp(int pageNo, int pageSize, int type,
                                       String onlyCode, String token,String cityName, Subscriber<AllTravelListBean> subscriber);

    // 投票
    public void voteCity(String token, String onlyCode, int cityId,
                         String channel, int type, Subscriber<AllTravelListBean> subscriber);
    // 取消投票
    public void removeVoteCity(String token,String onlyCode,int cityId, String channel, int type,Subscriber<AllTravelListBean> subscribe);
}
