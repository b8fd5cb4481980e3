package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 获取数据
 */
public interface SettingPhoneApi {

    // 判断修改手机号手机是否已经绑定
    @POST("member/checkCodeBindMobile.htm")
    Observable<MineIconBean> checkMinePhone(@Query("mobile") String mobile,
                                            @Query("verificationCode") String verificationCode);

    // 修改手机号
    @POST("member/updateMobile.htm")
    Observable<MineIconBean> updateMinePhone(@Query("token") String token,
                                             @Query("newPhone") String newPhone);

    // 修改密码
    @POST("member/modifyPassword.htm")
    Observable<MineIconBean> changePwd(@Query("token") String token, @Query("oldPassword") String oldPassword,
                                       @Query("newPassword") String newPassword);

    // 提交意见
    @POST("member/publishOpinion.htm")
    Observable<MineIconBean> postSuggest(@Query("token") String token, @Query("content") String content,
                                         @Query("contacts") String contacts);
}
