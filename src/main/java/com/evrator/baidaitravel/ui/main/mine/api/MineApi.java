package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人中心
 */
public interface MineApi {

  // 获取个人中心数据
  @POST("member/personalData.htm")
  Observable<MineBean> getMineInfoData(@Query("token") String token);

  // 获取个人聚合页信息
  @POST("communityApi/getCountSta.htm")
  Observable<MineBean> getMineCenterInfoData(@Query("token") String token,
      @Query("memberId") String memberId);

  //获取新版个人聚合页文章或攻略栏
  @FormUrlEncoded
  @POST("communityApi/myPersonalOfCommunity.htm")
  Observable<CommunityContentBean> getNewMasterInfosArctileData(@Field("token") String token,
      @Field("userId") String userId,
      @Field("pageNo") int pageNo,
      @Field("pageSize") int pageSize,
      @Field("type") int type);

  // 获取新版达人信息头部
  @FormUrlEncoded
  @POST("expertApi/expertHomePageDetails.htm")
  Observable<NewMasterInfoHeaderBean> getNewMasterInfosHeaderData(@Field("userId") String userId);

  // 获取新版达人信息  评论
  @FormUrlEncoded
  @POST("expertApi/expertHomePageArticle.htm")
  Observable<NewMasterInfosArctleBean> getNewMasterInfosCommentArctileData(
      @Field("token") String token,
      @Field("longitude") String longitude,
      @Field("latitude") String latitude,
      @Field("memberId") String memberId,
      @Field("pageNo") int pageNo,
      @Field("pageSize") int pageSize);

  //社区分享
  @FormUrlEncoded
  @POST("member/gainExperienceWhenShared.htm")
  Observable<CommunityContentBean> gainExperienceWhenShared(@Field("token") String token);
}
