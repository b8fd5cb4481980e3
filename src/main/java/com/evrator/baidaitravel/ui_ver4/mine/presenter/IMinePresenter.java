/*
 * Declares what a presenter offers the account screens: fetching lists, orders, points and profile
 * data, and sending feedback, refunds, images, comments and codes. Each method takes an Android
 * Context and returns void. All but one also take a view interface, and the callbacks on those
 * views are the only output the signatures show. Several views serve two methods each, such as the
 * refund view for both the reason list and the refund, so one implementation must handle both
 * callbacks.
 */
package com.evrator.baidaitravel.ui_ver4.mine.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.evrator.baidaitravel.ui_ver4.mine.view.ICardsMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IChangeMobileMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICollectionActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IInvitationCodeActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowMeListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IGoodListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILessonMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILiveListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IModifyUserInfoActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMomentAddActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyFollowListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralInfoListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.INotifyListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOrderMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOtherProfileActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayListMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayVipMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IRefundReasonListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ISuggestMineView;

import java.util.List;

public interface IMinePresenter {
    /**
     * Unlike every other method here, this one takes no view. Nothing in its parameters shows
     * where its result goes, and isOpen is its only input besides the context.
     */
    void getUserInfoExpansionBeanAction(Context context, boolean isOpen);
    void getLiveListAction(Context context, ILiveListMineActivityViewV41 iLiveListMineActivityViewV41);
    /**
     * type is free text, so the values it accepts are set by the implementation and not by this
     * interface.
     */
    void getMyCollectionDataAction(Context context, String type, ICollectionActivityViewV41 iCollectionActivityViewV41);
    /**
     * The four course methods have identical parameter lists, so only the method chosen and the
     * OrderStatus string tell them apart. All four report to an ILessonMineView, whose callbacks
     * take a List of ILessonMineBean.
     */
    void getMyRouteDataAction(Context context, String OrderStatus, ILessonMineView iLessonMineView);//全部的课程
    void getMyRouteNotPaidDataAction(Context context, String OrderStatus, ILessonMineView iLessonMineView);//未支付的课程
    void getMyRouteAlreadyPaidDataAction(Context context, String OrderStatus, ILessonMineView iLessonMineView);//已支付的课程
    void getMyRouteOverDataAction(Context context, String OrderStatus, ILessonMineView iLessonMineView);//已经结束的课程
    /**
     * Both the status and the deadline are strings, so any code or date format must match what the
     * implementation expects.
     */
    void getMyCardsAction(Context context, String orderStatus, String DeadLine, ICardsMineView iCardsMineView);
    /**
     * orderId is an int here, while sendRefundAction takes its order id as a String, so callers
     * moving between the two must convert.
     */
    void getOrderInfoAction(Context context, int orderId, IOrderMineView iOrderMineView);
    void sendSuggestDataAction(Context context, String content, String contactInfo, ISuggestMineView iSuggestMineView);
    /**
     * The good, notify and follow message methods each have their own view, and all three views
     * receive a PushMsgBean.
     */
    void getPushGoodMsgAction(Context context, IGoodListMineActivityViewV41 iGoodListMineActivityViewV41);
    void getPushNotifyMsgAction(Context context, INotifyListMineActivityViewV41 iNotifyListMineActivityViewV41);
    void getPushFollowMsgAction(Context context, IFollowListMineActivityViewV41 iFollowListMineActivityViewV41);
    void getPayListAction(Context context, IPayListMineView iPayListMineView);
    /**
     * Takes a list of image paths and shares its view with saveCommentAction. That view has
     * pushSuccess taking a UserIconBean and saveSuccess taking a CommentSaveBean.
     */
    void upLoadManyImageAction(Context context, List<String> imagePath, IMomentAddActivityViewV41 iMomentAddActivityViewV41);
    /**
     * image is a single String, unlike the list taken by upLoadManyImageAction, and every other
     * input except the context and view is also a string.
     */
    void saveCommentAction(Context context, String commentType, String content, String image, String srcId, String srcType, IMomentAddActivityViewV41 iMomentAddActivityViewV41);
    void getCommentListAction(Context context, long userId, IOtherProfileActivityViewV41 iOtherProfileActivityViewV41);
    //我的关注列表
    void getMyFollowerAction(Context context, long uid, IMyFollowListMineActivityViewV41 iMyFollowListMineActivityViewV41);
    //关注我的（粉丝关注）列表
    void getMyFansAction(Context context, long uid, IFollowMeListMineActivityViewV41 iFollowMeListMineActivityViewV41);

    //退款原因列表
    void getRefundReasonListAction(Context context, IRefundReasonListActivityViewV41 iRefundReasonListActivityViewV41);

    //退款
    void sendRefundAction(Context context, String orderId, String refundReason, String refundContent,IRefundReasonListActivityViewV41 iRefundReasonListActivityViewV41);

    //修改个人信息
    void modifyUserInfoAction(Context context, String nickName, String nickImage, String occupation, String interest,IModifyUserInfoActivityV41 iModifyUserInfoActivityV41);
    //修改个人头像
    void modifyUserIconAction(Context context, Bitmap bitmap,IModifyUserInfoActivityV41 iModifyUserInfoActivityV41);

    //发送手机验证码
    void sendVerifycodeAction(Context context, String phoneNum, String type,IChangeMobileMineActivityViewV41 iChangeMobileMineActivityViewV41);

    //修改绑定手机
    void modifyBindMobileAction(Context context, String phone, String code,IChangeMobileMineActivityViewV41 iChangeMobileMineActivityViewV41);
    //我的积分
    void getMyIntegralAction(Context context, IMyIntegralActivityViewV41 iMyIntegralActivityViewV41);
    //我的积分明细
    void getMyIntegralInfoAction(Context context, IMyIntegralInfoListActivityViewV41 iMyIntegralInfoListActivityViewV41);
    /**
     * The VIP view receives a MyVipBean through either addData or addMoreList.
     */
    void getVipAction(Context context, IPayVipMineActivityViewV41 iPayVipMineActivityViewV41);

    //按类型提交积分操作
    void sendIntegralOptAction(Context context, String type, IMyIntegralActivityViewV41 iMyIntegralActivityViewV41);

    //提交邀请码
    void sendInvitationCodeAction(Context context, String inviteCode, IInvitationCodeActivityViewV41 iInvitationCodeActivityViewV41);
}
