package com.evrator.baidaitravel.ui_ver4.mine.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.IntegralOptBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.InvitationCodeBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAllMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAlreadyPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonNotPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonOverMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserInfoExpansionBean;

import java.util.List;

import rx.Subscriber;

/**
 * Requests behind the mine screens. Every method returns void and hands its result only to the
 * given Subscriber. A caller who needs to cancel must keep that Subscriber and unsubscribe it. The
 * Context comes with every call, so an implementation need not hold one between calls. Identifiers
 * do not share one type: the order id is int in getOrderInfoAction but String in sendRefundAction,
 * and user ids are long, so callers convert as each method needs. Only the route queries take a
 * token argument. Several calls share one result type. sendVerifycodeAction,
 * modifyBindMobileAction, sendSuggestDataAction and modifyUserInfoAction all report through
 * UserInfoBean. modifyUserIconAction and upLoadManyImageAction both report through UserIconBean. A
 * Subscriber written for one call in a group therefore fits the others in it.
 */
public interface IMineModel {

    /***
     * 发送短信验证码
     * @param mobile
     * @param type
     * @param subscriber
     */
    void sendVerifycodeAction(Context context, String mobile, String type, Subscriber<UserInfoBean> subscriber);

    /***
     * 更改绑定的手机号
     * @param context
     * @param mobile
     * @param verifyCode
     * @param subscriber
     */
    void modifyBindMobileAction( Context context, String mobile, String verifyCode, Subscriber<UserInfoBean> subscriber);

    /***
     * 获取收藏数据请求
     * @param type
     * @param subscriber
     */
    void getCollectionDataAction(Context context, String type, Subscriber<CollectionBean> subscriber);

    /***
     * 获取全部旅程数据请求
     * @param token
     * @param subscriber
     */
    void getMyRouteDataAction(Context context, String token, Subscriber<LessonAllMineBean> subscriber);

    /***
     * 获取未支付旅程数据请求
     * @param token
     * @param subscriber
     */
    void getMyRouteNotPaidDataAction(Context context, String token, Subscriber<LessonNotPaidMineBean> subscriber);

    /***
     * 获取已支付旅程数据请求
     * @param token
     * @param subscriber
     */
    void getMyRouteAlreadyPaidDataAction(Context context, String token, Subscriber<LessonAlreadyPaidMineBean> subscriber);

    /***
     * 获取学完旅程数据请求
     * @param token
     * @param subscriber
     */
    void getMyRouteOverDataAction(Context context, String token, Subscriber<LessonOverMineBean> subscriber);

    /**
     * 获取订单信息数据请求
     * @param orderId
     * @param subscriber
     */
    void getOrderInfoAction(Context context, int orderId, Subscriber<OrderInfoBean> subscriber);

    /**
     * 发送意见反馈
     * @param contactWay
     * @param content
     * @param subscriber
     */
    void sendSuggestDataAction(Context context, String contactWay, String content, Subscriber<UserInfoBean> subscriber);

    /**
     * 修改个人信息
     * @param nickName
     * @param birthday
     * @param email
     * @param gender
     * @param subscriber
     */
    void modifyUserInfoAction(Context context, String nickName, String birthday, String email, String gender, Subscriber<UserInfoBean> subscriber);

    /**
     * 修改个人头像
     * @param bitmap
     * @param subscriber
     */
    void modifyUserIconAction(Context context, Bitmap bitmap, Subscriber<UserIconBean> subscriber);

    /**
     * 提交评论信息时上传图片
     * @param context
     * @param filePaths
     * @param subscriber
     */
    void upLoadManyImageAction(Context context, List<String> filePaths, Subscriber<UserIconBean> subscriber);

    /**
     * 获得申请退款的原因列表
     * @param context
     * @param subscriber
     */
    void getRefundReasonListAction(Context context, Subscriber<RefundReasonBean> subscriber);

    /**
     * 发送申请退款
     * @param context
     * @param orderId
     * @param reason
     * @param remark
     * @param subscriber
     */
    void sendRefundAction(Context context, String orderId, String reason, String remark, Subscriber<RefundBean> subscriber);

    /**
     * 获取我的YouGo币列表
     * @param context
     * @param subscriber
     */
    void getMyIntegralAction(Context context, Subscriber<MyIntegralBean> subscriber);

    /**
     * 用户操作，获取YouGo币
     * @param context
     * @param operation
     * @param subscriber
     */
    void sendIntegralOptAction(Context context, String operation, Subscriber<IntegralOptBean> subscriber);

    /**
     * 获取我的YouGo币每日列表
     * @param context
     * @param subscriber
     */
    void getMyIntegralInfoAction(Context context, Subscriber<MyIntegralInfoBean> subscriber);

    /**
     * 获取我的YouGo金额
     * @param context
     * @param subscriber
     */
    void getUserInfoExpansionBeanAction(Context context, Subscriber<UserInfoExpansionBean> subscriber);

    /**
     * 获取我的卡券
     * @param context
     * @param subscriber
     */
    void getMyCardsAction(Context context, String cardType, String status, Subscriber<MyCardsBean> subscriber);

    /**
     * 获取我的会员卡
     * @param context
     * @param subscriber
     */
    void getVipAction(Context context, Subscriber<MyVipBean> subscriber);

    /**
     * 获取优购支付列表
     * @param context
     * @param subscriber
     */
    void getPayListAction(Context context, Subscriber<PayListMineBean> subscriber);

    /**
     * 获取关注达人列表
     * @param context
     * @param userId
     * @param subscriber
     */
    void getMyFollowerAction(Context context, long userId, Subscriber<MyFollowerBean> subscriber);

    /**
     * 获取我的粉丝列表
     * @param context
     * @param userId
     * @param subscriber
     */
    void getMyFansAction(Context context, long userId, Subscriber<MyFansBean> subscriber);

    /**
     * 获取评论列表
     * @param context
     * @param userId
     * @param subscriber
     */
    void getCommentListAction(Context context, long userId, Subscriber<CommentListBean> subscriber);

    /**
     * 保存评论
     * @param context
     * @param commentType
     * @param content
     * @param img
     * @param srcId
     * @param srcType
     * @param subscriber
     */
    void saveCommentAction(Context context, String commentType, String content, String img, String srcId, String srcType, Subscriber<CommentSaveBean> subscriber);

    /**
     * 获取消息列表
     * @param context
     * @param srcId
     * @param subscriber
     */
    void getPushMsgAction(Context context, String srcId, Subscriber<PushMsgBean> subscriber);

    /**
     * 获取最新的直播srcId
     * @param context
     * @param subscriber
     */
    void getLiveListAction(Context context, Subscriber<LiveListInfoBean> subscriber);

    /**
     * 填写邀请码
     */
    void sendInvitationCodeAction(Context context, String inviteCode, Subscriber<InvitationCodeBean> subscriber);
}
