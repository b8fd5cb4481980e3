package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.CardsMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.CollectionMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.FollowMeListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.InvitationCodeActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.LessonMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.LiveListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MessageMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ModifyUserInfoMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyFollowListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyIntegralActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.SettingMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorVipPayBackActivity41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;
import com.evrator.baidaitravel.utils.jpush.PushNotificationBean;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The Mine tab: the member's avatar, name, title, VIP badge, follow and fan counts and the unread
 * dot, read from the stored user info and refreshed from member/getMemberLevel; its rows open the
 * member's screens.
 */
public class MineFragmentV42 extends BaseLoadFragment {
    SimpleDraweeView sdvBgImage;
    SimpleDraweeView sdvHeadImage;
    TextView tvUsername;
    LinearLayout llMineLessonAllTitle;
    LinearLayout llMineLessonAll;
    LinearLayout llMineLessonNotpay;
    LinearLayout llMineLessonAlreadypay;
    LinearLayout llMineLessonOver;
    LinearLayout llMineMessage;
    LinearLayout llMineCollection;
    LinearLayout llMineLivelist;
    LinearLayout llMinePaylist;
    LinearLayout llMineCards;
    LinearLayout llMineCustomer;
    LinearLayout llMineSetting;
    TextView tvChenghao;
    LinearLayout llChenghao;
    View vNoticeFlag;
    TextView tvMyfollow;
    TextView tvFollowme;
    ImageView ivVipIcon;

    private UserInfoBean userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_mine_ver4;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        showData();
    }

    /**
     * Asks the server for the member's level, title, VIP and follow counts; they come back through
     * UserInfoUpdateEventBean once stored.
     */
    @Override
    protected void onLoadData() {
        new IMinePresenterImpl(getActivity()).getUserInfoExpansionBeanAction(getActivity(), false);
    }

    /**
     * Called by MainActivity on resume while this tab shows. A token of "1" (just logged out)
     * sends the user to the home tab.
     */
    public void check_is_more_refresh() {
        if ("1".equals(EvraTorApp.mContext.getToken())) {
            ((MainActivity) getActivity()).mRlHome.performClick();
        } else if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && sdvHeadImage != null) {
            showData();
            onLoadData();
        }
    }

    private void showData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        sdvHeadImage.setImageURI(userInfo.getPhotoUrl());
        sdvBgImage.setImageResource(R.drawable.img_mine_title_bg);
        tvUsername.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "旅行用户" : userInfo.getNickName());
        String title = SharedPreferenceHelper.getUserChentHaoV4();
        tvChenghao.setText(title);
        llChenghao.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ivVipIcon.setVisibility(TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4()) ? View.GONE : View.VISIBLE);
        tvMyfollow.setText(String.valueOf(SharedPreferenceHelper.getUserMyFollowerV4()));
        tvFollowme.setText(String.valueOf(SharedPreferenceHelper.getUserFollowMeV4()));
        int unread = SharedPreferenceHelper.getPushNumNotice() + SharedPreferenceHelper.getPushNumFollow()
                + SharedPreferenceHelper.getPushNumLike();
        vNoticeFlag.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            check_is_more_refresh();
        }
    }

    @Subscribe
    public void onEvent(UserInfoUpdateEventBean eventBean) {
        if (sdvHeadImage != null) {
            showData();
        }
    }

    /** A push raised an unread counter (MyReceiver); the dot follows it. */
    @Subscribe
    public void onEvent(PushNotificationBean pushNotificationBean) {
        if (sdvHeadImage != null) {
            showData();
        }
    }

    @Subscribe
    public void onEvent(LoginOutEventBean eventBean) {
        LogUtils.LOGE("退出登录操作" + eventBean.getIsLogin());
        if (eventBean.getIsLogin() != 1) {
            if (sdvHeadImage != null) {
                showData();
            }
        } else {
            ((MainActivity) getActivity()).mRlHome.performClick();
        }
    }

    /** Opens the member's routes on the given tab: 0 all, 1 unpaid, 2 paid, 3 finished. */
    private void toLessons(int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", tab);
        InvokeStartActivityUtils.startActivity(getActivity(), LessonMineActivityV41.class, bundle, false);
    }

    /** The signed-in member's id under "memberId", as the follow lists read it. */
    private Bundle member() {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", Long.parseLong(userInfo.getMemberId()));
        return bundle;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdv_head_image:
            case R.id.iv_icon_pencil:
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(getActivity(), ModifyUserInfoMineActivityV41.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.ll_mine_lesson_all_title:
            case R.id.ll_mine_lesson_all:
                toLessons(0);
                break;
            case R.id.ll_mine_lesson_notpay:
                toLessons(1);
                break;
            case R.id.ll_mine_lesson_alreadypay:
                toLessons(2);
                break;
            case R.id.ll_mine_lesson_over:
                toLessons(3);
                break;
            case R.id.ll_mine_message:
                InvokeStartActivityUtils.startActivity(getActivity(), MessageMineActivityV41.class, null, false);
                break;
            case R.id.ll_mine_collection:
                InvokeStartActivityUtils.startActivity(getActivity(), CollectionMineActivityV41.class, null, false);
                break;
            case R.id.ll_mine_livelist:
                InvokeStartActivityUtils.startActivity(getActivity(), LiveListMineActivityV41.class, null, false);
                break;
            case R.id.ll_mine_paylist:
                InvokeStartActivityUtils.startActivity(getActivity(), PayListMineActivityV41.class, null, false);
                break;
            case R.id.ll_mine_cards:
                InvokeStartActivityUtils.startActivity(getActivity(), CardsMineActivityV41.class, null, false);
                break;
            case R.id.ll_mine_customer:
                Intent intent = new Intent();
                intent.setClass(view.getContext(), com.m7.imkfsdk.MainActivity.class);
                intent.putExtra("name", TextUtils.isEmpty(userInfo.getNickName()) ? "旅行用户" : userInfo.getNickName());
                intent.putExtra("id", userInfo.getMemberId());
                view.getContext().startActivity(intent);
                UmengUtils.onMyFun(getActivity(), "联系客服");
                break;
            case R.id.ll_mine_setting:
                InvokeStartActivityUtils.startActivity(getActivity(), SettingMineActivityV41.class, null, false);
                break;
            case R.id.ll_my_follow_list:
                InvokeStartActivityUtils.startActivity(getActivity(), MyFollowListMineActivityV41.class, member(), false);
                break;
            case R.id.ll_follow_me_list:
                InvokeStartActivityUtils.startActivity(getActivity(), FollowMeListMineActivityV41.class, member(), false);
                break;
            case R.id.ll_invitation_code:
                InvokeStartActivityUtils.startActivity(getActivity(), InvitationCodeActivityV41.class, null, false);
                break;
            case R.id.ll_pay_vip:
                InvokeStartActivityUtils.startActivity(getActivity(), PayVipMineActivityV41.class, null, false);
                break;
            case R.id.vip_pay_back:
                InvokeStartActivityUtils.startActivity(getActivity(), EvraTorVipPayBackActivity41.class, null, false);
                break;
            case R.id.tv_my_integral:
                InvokeStartActivityUtils.startActivity(getActivity(), MyIntegralActivityV41.class, null, false);
                break;
            default:
                break;
        }
    }
}
