package com.evrator.baidaitravel.ui.alltravel.api;

import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * function:全球自由行相关api
 */
public interface AllTravelApi {

    /**类型1全部，2海外目的地*/
    @POST("tourism/getTourismCityList.htm")
    Observable<AllTravelListBean> loadCitylistcData(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("type") int type,
            @Query("onlyCode") String onlyCode,
            @Query("token") String token,
            @Query("cityName") String cityName);

    /**
     * 获取自由行顶部信息
     */
    @POST("tourism/getTourismInfo.htm")
    Observable<AllTravelBean> getAllTravelInfoTop();

    /**获取城市地区详情
     * onlyCode	String 	required	设备唯一标识，userCode，不能为空
     * channel	String 	required	渠道号，标识安卓或者ios，android代表安卓，ios代表ios，不能为空（常量）
     *cityId	String 	required	城市或者地区的ID，不能为空
     * */
    @GET("tourism/getCityDetails.htm")
    Observable<AllTravelDetailBean> loadCityDetailData(
            @Query("onlyCode") String onlyCode,
            @Query("channel") String channel,
            @Query("cityId") String cityId);

    /** 投票
     * token 用户登录token	     string
     * onlyCode	 设备唯一标识key	   string
     * cityId	 城市或者地区id	    int
     * channel	 渠道，设备类型（常量）  string
     * type	     注意：对于自由行API，该参数名为type，而不是typeId	int
     */
    @POST("tourism/vote.htm")
    Observable<AllTravelListBean> voteCity(@Query("token") String token,
                                           @Query("onlyCode") String onlyCode,
                                           @Query("cityId") int cityId,
                                           @Query("channel") String channel,
                                           @Query("type") int type);

    /**
     * 取消投票
     * token	用户登录token	string
     * onlyCode  设备唯一标识key	string
     *cityId	  城市或者地区id	int
     *channel	  渠道，设备类型（常量）  string
     *type	  类型	int
     */
    @POST("tourism/removeVote.htm")
    Observable<AllTravelListBean> removeVoteCity(@Query("token") String token,
                                                 @Query("onlyCode") String onlyCode,
                                                 @Query("cityId") int cityId,
                                                 @Query("channel") String channel,
                                                 @Query("type") int type);

    /**
     * 投票
     *token	用户登录token	string
     *onlyCode  设备唯一标识key	string
     *cityId	  城市或者地区id	string
     *channel	  渠道，设备类型（常量）  string
     *type	  类型，城市为city，地区为area	string
     */
    @GET("tourism/vote.htm")
    Observable<AllTravelDetailBean> vote(
            @Query("token") String token,
            @Query("onlyCode") String onlyCode,
            @Query("channel") String channel,
            @Query("cityId") String cityId,
            @Query("type") String type);

    /**
     * 取消投票
     *token	用户登录token	string
     *onlyCode  设备唯一标识key	string
     *cityId	  城市或者地区id	string
     *channel	  渠道，设备类型（常量）  string
     *type	  类型，城市为city，地区为area	string
     */
    @GET("tourism/removeVote.htm")
    Observable<AllTravelDetailBean> voteCancel(
            @Query("token") String token,
            @Query("onlyCode") String onlyCode,
            @Query("channel") String channel,
            @Query("cityId") String cityId,
            @Query("type") String type);
}
