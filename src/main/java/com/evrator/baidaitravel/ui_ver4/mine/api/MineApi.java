/*
 * Declares the HTTP endpoints behind the personal-center features as a Retrofit service interface.
 * Retrofit generates the implementation, builds each request from the method's annotations and
 * arguments, and returns an RxJava 1 Observable that emits the response parsed into the named bean
 * type. Requests use four encodings: URL query parameters, including on several POST calls; a
 * @Body object serialized by the converter Retrofit is built with; form-encoded fields; and
 * multipart parts. Paths carry no leading slash, so Retrofit resolves them relative to the path of
 * its base URL.
 */
package com.evrator.baidaitravel.ui_ver4.mine.api;

import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.BindMobileRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.ModifyChuxingRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.ModifyLinkmanRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.OpinionCreateRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.SaveCommentRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.UserInfoRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.DictBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.IntegralOptBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.InvitationCodeBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAllMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAlreadyPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonNotPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonOverMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderChuxingModifyBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderLinkmanModifyBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.SaveMyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserInfoExpansionBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface MineApi {

    //我的收藏
    @GET("myFavorite/selectMyFavorite")
    Observable<CollectionBean> getCollectionDataFromHttp(@Query("pageIndex") String pageIndex);

    //游记评论列表
    @GET("comment/findShowComment")
    Observable<CommentListBean> getCommentListFromHttp(@Query("userId") long userId);

    //用户基本信息
    @GET("member/getMemberLevel")
    Observable<UserInfoExpansionBean> getUserInfoExpansionBeanFromHttp();

    //指定用户的基本信息
    @GET("member/getMemberLevel")
    Observable<UserInfoExpansionBean> getUserInfoExpansionBeanFromHttp(@Query("memberId") long memberId);

    //我的课程->全部
    @GET("orderForm/myRoute")
    Observable<LessonAllMineBean> getMyRouteDataFromHttp(@Query("pageIndex") String pageIndex);

    //我的课程->已支付
    @GET("orderForm/myRoute")
    Observable<LessonAlreadyPaidMineBean> getMyRouteAlreadyPaidDataFromHttp(@Query("pageIndex") String pageIndex, @Query("status") String status, @Query("state") String state);

    //我的课程->已结束
    @GET("orderForm/myRoute")
    Observable<LessonOverMineBean> getMyRouteOverDataFromHttp(@Query("pageIndex") String pageIndex, @Query("status") String status);

    //我的课程->未支付
    @GET("orderForm/myRoute")
    Observable<LessonNotPaidMineBean> getMyRouteNotPaidDataFromHttp(@Query("pageIndex") String pageIndex, @Query("status") String status);

    //取消订单
    @GET("orderForm/finishOrder")
    Observable<OrderInfoBean> cancelOrder(@Query("orderId") int orderId);


    //订单详情
    @GET("orderForm/myOrderFormDetails")
    Observable<OrderInfoBean> getOrderInfoFromHttp(@Query("orderId") int orderId);

    //修改游客信息
    @POST("orderForm/modifyLinkMan")
    Observable<OrderLinkmanModifyBean> modifyLinkman(@Body ModifyLinkmanRequestBean paramsBean);

    //修改出行信息
    @POST("linkman/update")
    Observable<OrderChuxingModifyBean> modifyChuxing(@Body ModifyChuxingRequestBean paramsBean);

    //验证码接口
    @POST("sms/sendVerifyCode")
    Observable<UserInfoBean> sendVerifyCodeFromHttp(@Query("mobile") String mobile, @Query("code") String code, @Query("deviceId") String deviceId, @Query("type") String type);

    //修改绑定手机号
    @POST("member/bindMobile")
    Observable<UserInfoBean> modifyBindMobileFromHttp(@Body BindMobileRequestBean bindMobileRequestBean);

    //修改个人信息
    @POST("member/updateMyInfo")
    Observable<UserInfoBean> modifyUserInfoFromHttp(@Body UserInfoRequestBean userInfoRequestBean);

    //修改头像
    @Multipart()
    @POST("member/uploadHeadImg")
    Observable<UserIconBean> modifyUserIconFromHttp(@Part MultipartBody.Part image);

    //积分数据
    @GET("integral/findDailyTask")
    Observable<MyIntegralBean> getMyIntegralFromHttp();

    //积分明细
    @GET("integral/findIntegralLog")
    Observable<MyIntegralInfoBean> getMyIntegralInfoFromHttp();

    //保存直播进度
    @POST("viewLog/saveView")
    Observable<LiveInfoBean> saveLiveProgressFromHttp(@Query("videoId") long videoId, @Query("mins") long mins);

    //直播观看历史
    @GET("viewLog/findVeiwLog")
    Observable<LiveListInfoBean> getLiveListFromHttp();

    /**
     * The Java argument opt is sent under the query key mark. As a GET, this call sends no request
     * body, and a null opt drops the parameter so only the bare path is requested. The reply is
     * parsed into IntegralOptBean.
     */
    @GET("integral/recordIntegral")
    Observable<IntegralOptBean> sendIntegralOptFromHttp(@Query("mark") String opt);

    //发送退款申请
    @FormUrlEncoded
    @POST("orderRefund/applyRefund")
    Observable<RefundBean> sendRefundFromHttp(@Field("orderId") String orderId, @Field("reason") String reason, @Field("description") String description);

    //退款原因列表
    @GET("orderRefund/refundCause")
    Observable<RefundReasonBean> getRefundReasonListFromHttp();

    @Multipart
    @POST("upload/fileUpload")
    Observable<UserIconBean> upLoadManyImageFromHttp(@Part List<MultipartBody.Part> images);

    //发表评论
    @POST("comment/saveComment")
    Observable<CommentSaveBean> saveCommentFromHttp(@Body SaveCommentRequestBean params);

    //关注/取消关注
    @POST("myFollower/saveMyFollower")
    Observable<SaveMyFollowerBean> saveMyFollowerFromHttp(@Query("createdBy") long userId);

    //关注数据
    @GET("myFollower/selectMyFollower")
    Observable<MyFollowerBean> getMyFollowerFromHttp(@Query("createdBy") long userId);

    //粉丝数据
    @GET("myFollower/selectMyFans")
    Observable<MyFansBean> getMyFansFromHttp(@Query("memberId") long userId);

    //获取信息列表
    @GET("pushMsg/selectPushMsg")
    Observable<PushMsgBean> getPushMsgFromHttp(@Query("subType") String subType);

    //意见反馈
    @POST("opinion/create")
    Observable<UserInfoBean> sendSuggestDataFromHttp(@Body OpinionCreateRequestBean params);

    //客服电话
    @GET("dict/find")
    Observable<DictBean> getCustomerPhone(@Query("type") String dictType);

    //Vip级别
    @GET("vipLevel/findVip")
    Observable<MyVipBean> getVipFromHttp();

    //我的卡券
    @GET("myCoupon/interestLabel")
    Observable<MyCardsBean> getMyCardsFromHttp(@Query("type") String type, @Query("status") String status);

    //购买记录
    @GET("buyLog/findBuyLog")
    Observable<PayListMineBean> getPayListFromHttp();

    //填写邀请码
    @POST("member/bindInviteCode")
    Observable<InvitationCodeBean> sendInvitationCodeFromHttp(@Query("inviteCode") String inviteCode);

}
