package com.evrator.baidaitravel.ui.alltravel.modle.impl;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.api.AllTravelApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests for the city detail page. Each call runs the request on the io scheduler and delivers
 * callbacks on the Android main thread, so subscribers may update views directly.
 */
public class AllTravelDetailModel implements IApiConfig {

    /**获取城市详情
     * onlyCode	String 	required	设备唯一标识，userCode，不能为空
     * channel	String 	required	渠道号，标识安卓或者ios，android代表安卓，ios代表ios，不能为空（常量）
     *cityId	String 	required	城市或者地区的ID，不能为空
     * */
    public void loadCityDetailData(String onlyCode,String channel,String cityId, Subscriber<AllTravelDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                loadCityDetailData(onlyCode,channel,cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**投票
     *token	用户登录token	string
     *onlyCode  设备唯一标识key	string
     *cityId	  城市或者地区id	string
     *channel	  渠道，设备类型（常量）  string
     *type	  类型，城市为city，地区为area	string
     * */
    public void vote(String token, String onlyCode, String channel, String cityId, String type,Subscriber<AllTravelDetailBean>subscribe) {
        // Sends a GET to the same vote.htm path that AllTravelApi.voteCity posts to. Here cityId
        // is a string and type is "city" or "area".
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                vote(token,onlyCode,channel,cityId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**取消投票
     *token	用户登录token	string
     *onlyCode  设备唯一标识key	string
     *cityId	  城市或者地区id	string
     *channel	  渠道，设备类型（常量）  string
     *type	  类型，城市为city，地区为area	string
     * */
    public void voteCancel(String token, String onlyCode, String channel, String cityId, String type,Subscriber<AllTravelDetailBean>subscribe) {
        // Works like vote but calls removeVote.htm, and the arguments follow the same city/area
        // convention.
        RestAdapterUtils.getRestAPI(BASE_URL, AllTravelApi.class).
                voteCancel(token,onlyCode,channel,cityId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

}
