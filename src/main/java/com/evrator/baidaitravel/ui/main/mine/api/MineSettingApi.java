package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 设置相关
 */
public interface MineSettingApi {
  // 更新头像
  @FormUrlEncoded
  @POST("member/updateIcon.htm")
  Observable<MineIconBean> updateMineInfoIcon(@Field("token") String token, @Field("icon") String icon);

  // 更新个人信息
  @FormUrlEncoded
  @POST("member/updateBaseInfo.htm")
  Observable<MineIconBean> updateMineInfos(@Query("token") String token, @Field("nickName") String nickName,
                                           @Query("city") String city, @Query("gender") String gender, @Field("email") String email,
                                           @Query("birthday") String birthday, @Field("expertIcon") String expertIcon,
                                           @Field("expertTag") String expertTag, @Field("signature") String signature);

  // 申请达人
  @FormUrlEncoded
  @POST("expertApi/applyToBeExpert.htm")
  Observable<ApplyMasterBean> loadInfosData(@Field("token") String token, @Field("nickName") String nickName,
                                            @Field("realName") String realName, @Field("gender") String gender,
                                            @Field("mobile") String mobile, @Field("email") String email,
                                            @Field("address") String address, @Field("birthday") String birthday,
                                            @Field("personalIntroducton") String personalIntroducton,
                                            @Field("identityAuthenticationPicture") String identityAuthenticationPicture,
                                            @Field("province") String province, @Field("city") String city,
                                            @Field("area") String area, @Field("occupation") String occupation);

  // 获取达人职业
  @POST("expertApi/getOccupations.htm")
  Observable<ApplyMasterBean> loadOccupationData();

}
