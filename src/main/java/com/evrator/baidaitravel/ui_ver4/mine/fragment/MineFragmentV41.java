/*
 * Profile tab: shows the saved user's avatar and nickname over a fixed background, and turns taps
 * on the avatar and four cards into screens for profile editing, collections, routes,
 * customer-service chat and settings. The profile is redrawn when the view is first set up, when
 * the tab becomes visible with a real token, and on a LoginOutEventBean that is not a logout. On a
 * logout, shown by a token of "1" or an event with isLogin 1, the fragment instead clicks the host
 * MainActivity's home tab. EventBus registration lasts from onCreate to onDestroy, and the view
 * bindings from onCreateView to onDestroyView.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.CollectionMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.LessonMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ModifyUserInfoMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.SettingMineActivityV41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MineFragmentV41 extends BaseLoadFragment {
    @BindView(R.id.sdv_bg_image)
    SimpleDraweeView sdvBgImage;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.cv_mine_collection)
    CardView cvMineCollection;
    @BindView(R.id.cv_mine_lesson)
    CardView cvMineLesson;
    @BindView(R.id.cv_mine_custservice)
    CardView cvMineCustservice;
    @BindView(R.id.cv_mine_setting)
    CardView cvMineSetting;
    private UserInfoBean userInfo;

    /**
     * Static, so every instance shares it: check_is_more_refresh sets it to 0, then to 1 when
     * there is no token.
     */
    public static  int tagIsFirst ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so onEvent may run while the bound views are null; it
        // checks tvUsername for that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // Runs after the view is set up, so the bound views showData needs are already set.
        showData();
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_mine_ver4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The fragment unsubscribes before the base teardown, so no event reaches it while it is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Chooses one of three cases from the app token. A token of "1" means the user logged out, so
     * the home tab is clicked. Any other non-empty token redraws the profile. A null or empty
     * token only sets tagIsFirst to 1. onLoadData is empty here, so its calls have no effect.
     */
    public void check_is_more_refresh() {
        tagIsFirst=0;
        // Putting the literal first means a null token compares as false instead of throwing.
        if ("1".equals(EvraTorApp.mContext.getToken())) {

            // 是点击退出登录后跳转到首页
            ((MainActivity) getActivity()).mRlHome.performClick();

        } else if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken())&&!"1".equals(EvraTorApp.mContext.getToken())) {

            showData();
            onLoadData();
        } else {
            tagIsFirst = tagIsFirst + 1;
            onLoadData();
        }
    }

    private void showData() {
        // The nickname falls back to "旅行用户" when empty, and the contact-service case uses the same
        // fallback. userInfo, set here, is also used later by the click handler.
        userInfo = SharedPreferenceHelper.getUserInfo();
        sdvHeadImage.setImageURI(userInfo.getPhotoUrl());
        sdvBgImage.setImageResource(R.drawable.img_mine_title_bg);
        tvUsername.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "旅行用户" : userInfo.getNickName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible is acted on; hiding the tab does nothing.
        if (!hidden) {
            check_is_more_refresh();
            LogUtils.LOGD("++++1");
            return;
        }
    }

    @Subscribe
    public void onEvent(LoginOutEventBean eventBean) {
        LogUtils.LOGE("退出登录操作" + eventBean.getIsLogin());
        // Any value other than 1 just redraws the profile, and only if the views are still bound.
        // A value of 1 sends the user to the home tab, which relies on the host being
        // MainActivity.
        if (eventBean.getIsLogin() != 1) {
            if (tvUsername != null) {
                showData();
            }
        } else {
            ((MainActivity) getActivity()).mRlHome.performClick();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields this fragment bound itself, after the base view teardown.
        unbinder.unbind();
    }

    /**
     * One handler for five views, told apart by id.
     */
    @OnClick({R.id.sdv_head_image, R.id.cv_mine_collection, R.id.cv_mine_lesson, R.id.cv_mine_custservice, R.id.cv_mine_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdv_head_image:
                //修改用户信息
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(getActivity(), ModifyUserInfoMineActivityV41.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.cv_mine_collection:
                //我的收藏
                InvokeStartActivityUtils.startActivity(getActivity(), CollectionMineActivityV41.class, null, false);
                break;
            case R.id.cv_mine_lesson:
                //我的路线
                InvokeStartActivityUtils.startActivity(getActivity(), LessonMineActivityV41.class, null, false);
                break;
            case R.id.cv_mine_custservice:
                //联系客服
                Intent intent1 = new Intent();
                intent1.setClass(view.getContext(), com.m7.imkfsdk.MainActivity.class);
                intent1.putExtra("name", TextUtils.isEmpty(userInfo.getNickName()) ? "旅行用户" : userInfo.getNickName());
                intent1.putExtra("id", userInfo.getMemberId());
                view.getContext().startActivity(intent1);
                UmengUtils.onMyFun(getActivity(), "联系客服");
                break;
            case R.id.cv_mine_setting:
                //设置
                InvokeStartActivityUtils.startActivity(getActivity(), SettingMineActivityV41.class, null, false);
                break;
            default:
                break;
        }
    }
}
