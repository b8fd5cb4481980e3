/*
 * Shows the user-center tab: the cached profile from SharedPreferenceHelper fills avatar, nickname
 * and points, and the avatar is fetched through Fresco, shrunk, blurred and set as the header
 * banner. showData is the refresh path and runs after view setup, on every onResume, when the
 * fragment is shown again and when a logout event arrives. onClick dispatches by view id to login,
 * settings, order lists with type codes, sharing and other screens, some gated on
 * LoginUtils.isLoginByToken. The fragment registers with EventBus before its views are set up,
 * unregisters in onDestroy, and gives the scroll view the banner as parallax image after the first
 * layout pass.
 */
package com.evrator.baidaitravel.ui.main.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.SignPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFootTripListActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFriendsActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyNewCollectActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MinePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineView;
import com.evrator.baidaitravel.ui.mine.acitvity.OrderNewListActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.FastBlurUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.SignInDialog;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的Fragment
 */
public class MineFragment extends BaseLoadFragment implements IMineView, ObservableScrollViewCallbacks, View.OnClickListener {
    @BindView(R.id.user_header_img)
    SimpleDraweeView mIcon;
    @BindView(R.id.user_header_nike_name)
    TextView mName;

    @BindView(R.id.rl_change_env)
    RelativeLayout mChangeEnv;//切换环境
    @BindView(R.id.tv_change_env)
    TextView mChangeTv;


    @BindView(R.id.tv_integral)
    TextView tv_integral;//显示积分

    /**
     * Gets this fragment as scroll callback in dealLogicBeforeInitView and later the banner as
     * parallax image; the three scroll callbacks below are empty, so only the parallax effect uses
     * it.
     */
    @BindView(R.id.coordinator_layout)
    ObservableScrollView mRootView;
    /**
     * Header background; receives the blurred avatar from BlurImageView and is cleared by showData
     * when no token is stored.
     */
    @BindView(R.id.iv_back)
    ImageView banner;

    @BindView(R.id.tv_mine_sign)
    TextView tv_mine_sign;//我的签到

    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;

    @BindView(R.id.ll_wait_received)
    LinearLayout ll_wait_received;


    private MineBean mineBean;
    private MinePresenterImpl minePresenter;
    private UserInfoBean userInfo;


    private SignPresenterImpl signPresenter;
    /**
     * Created lazily on the first sign-in click while logged in, then reused for later clicks.
     */
    private SignInDialog mSignInDialog;//实现签到功能

    /**
     * Reads the cached profile once; showData reads it again on every refresh, so this copy is
     * replaced before anything is displayed.
     */
    @Override
    protected void onLoadData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
    }

    /**
     * Uses mRootView, so the bound views must already exist when this runs. Registration is undone
     * in onDestroy; without that pairing the bus would keep a reference to the destroyed fragment.
     */
    @Override
    public void dealLogicBeforeInitView() {
        EventBus.getDefault().register(this);
        mRootView.setScrollViewCallbacks(this);
    }

    @Override
    public void dealLogicAfterInitView(View rootView) {
        showData();

        // Waits for the first layout pass so the banner has a measured size before the scroll view
        // takes it as parallax image; the listener removes itself first, so this runs once
        // although later layouts fire the observer again.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LogUtils.LOGE("banner.getHeight()" + banner.getMeasuredHeight());
                mRootView.setParallaxImage(banner);
            }
        });

        //接入客服
        UdeskSDKManager.getInstance().setUserInfo(getActivity(), SharedPreferenceHelper.getUserToken(), getUserInfo());

    }

    /**
     * The single entry, keyed sdk_token, holds the same stored token that setUserInfo also
     * receives as its second argument.
     */
    private Map<String, String> getUserInfo() {
        Map<String, String> info = new HashMap<String, String>();
        info.put("sdk_token", SharedPreferenceHelper.getUserToken());//必填，字符串，必须保持唯一性（例如：可以是 帐号 ID 等具有唯一性的字符串）。

        return info;
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_user_center;
    }

    /**
     * onHiddenChanged fires only on show/hide inside the activity, so returning from another
     * activity relies on this call to re-read the profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        showData();
    }

    @Override
    public void addData(MineBean mineBean) {
        this.mineBean = mineBean;

    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void turnToMain() {
    }

    /**
     * Only the false case acts, setting translucent status and navigation flags on the host
     * window; passing true leaves the window flags as they are.
     */
    protected void showStatusBar(boolean isShow) {
        if (!isShow) {
            Window window = getActivity().getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showData();
        }

    }


    /**
     * SharedPreferenceHelper.getUserInfo() must return a non-null object, since its getters are
     * called without a check. With no avatar URL only the icon is cleared; the banner keeps any
     * earlier blur unless the no-token branch below clears it.
     */
    public void showData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
            mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
            this.blurBitmapByURL(userInfo.getPhotoUrl());
        } else {
            mIcon.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mName.setText(userInfo.getNickName());
        } else {
            // With a token but no nickname the label is cleared. Without a token (logged out) the
            // label and the blurred banner go back to the empty state the layout starts with.
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserToken())) {
                mName.setText("");
            } else {
                mName.setText("");
                banner.setImageDrawable(null);
            }
        }

        //显示积分
        if (!TextUtils.isEmpty(userInfo.getIntegral())) {
            // Points show as the stored string followed by R.string.score, e.g. "120" plus that
            // suffix; a null or empty value shows "0" with the suffix.
            tv_integral.setText(userInfo.getIntegral() + getString(R.string.score));
        } else {
            tv_integral.setText("0" + getString(R.string.score));
        }
    }

    /**
     * One Bundle is made per click and only branches that open a screen with extras fill it; ids
     * without a case fall to default and do nothing.
     */
    @Override
    @OnClick({2131299103, 2131297346, 2131297472, 2131297471, 2131297473, 2131297426, 2131297897, 2131297929,
            2131297996, 2131297931, 2131297995, 2131299104, 2131297997, 2131298701})
    public void onClick(View view) {//点击跳转
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.user_header_img:
            case R.id.user_header_nike_name://未登录时跳转到登录页面
                bundle.putString(LoginActivity.class.getName(), "registerFragment");

                // A logged-in tap on avatar or name does nothing; only without a token does
                // LoginActivity open, carrying "registerFragment" under LoginActivity's class name
                // as key.
                if (!LoginUtils.isLoginByToken(getActivity()))
                    InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, bundle, false);
                break;


            // Sign-in acts only with a login token; a logged-out tap shows no dialog and does not
            // redirect to login.
            case R.id.tv_mine_sign://签到操作
                //1.检查是否登陆
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (mSignInDialog == null) {
                        mSignInDialog = new SignInDialog(getActivity());
                    }


                    SharedPreferenceHelper.getUserInfo();
                    mSignInDialog.showDialog();
                }


                break;
            case R.id.rl_setting://跳转到设置页面
                // Without a token the user lands on LoginActivity instead of settings, with no
                // extras.
                if (!LoginUtils.isLoginByToken(getActivity()))
                    InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                else
                    InvokeStartActivityUtils.startActivity(getActivity(), SettingActivity.class, null, false);
                break;
            case R.id.rl_location://跳转到足迹页面
                InvokeStartActivityUtils.startActivity(getActivity(), MyFootTripListActivity.class, null, false);
                UmengUtils.onMyFun(getActivity(), "我的足迹");
                break;
            case R.id.rl_master://跳转到我关注的达人页面
                InvokeStartActivityUtils.startActivity(getActivity(), MyFriendsActivity.class, null, false);
                UmengUtils.onMyFun(getActivity(), "我关注的达人");

                break;
            // Starts its target with an explicit Intent from the clicked view's context rather
            // than InvokeStartActivityUtils, logging the analytics event first.
            case R.id.rl_service:
                UmengUtils.onMyFun(getActivity(), "联系客服");
                Intent intent = new Intent();
                intent.setClass(view.getContext(), com.m7.imkfsdk.MainActivity.class);

                view.getContext().startActivity(intent);

                break;
            case R.id.rl_favorite://跳转到我的收藏页面
                InvokeStartActivityUtils.startActivity(getActivity(),MyNewCollectActivity.class, null, false);
                UmengUtils.onMyFun(getActivity(), "我的收藏");

                break;

            // Every order tab opens OrderNewListActivity and differs only by the extra: order_type
            // "" for all, "31" awaiting payment, "33" awaiting receipt, "4" refunding; the same
            // code goes to UmengUtils.onMyOrder with the tab label.
            case R.id.ll_all_order://跳到我的全部订单
                bundle.putString("order_type", "");
                InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                UmengUtils.onMyOrder(getActivity(), "", "全部订单");

                break;
            case R.id.ll_wait_pay://跳到我的待付款界面
                bundle.putString("order_type", "31");
                InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                UmengUtils.onMyOrder(getActivity(), "31", "待付款");

                break;
            case R.id.ll_wait_use://跳到我的待使用界面
                // This tab uses a different key, order_use, with "1", while the analytics call
                // still passes "1" as its code.
                bundle.putString("order_use", "1");
                InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                UmengUtils.onMyOrder(getActivity(), "1", "待使用");

                break;
            case R.id.ll_wait_received://跳到我的待收货界面
                bundle.putString("order_type", "33");
                InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                UmengUtils.onMyOrder(getActivity(), "33", "待收货");

                break;
            case R.id.ll_refend_paying://跳到我的退款中界面
                bundle.putString("order_type", "4");
                InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                UmengUtils.onMyOrder(getActivity(), "4", "退款中");

                break;
            // Toggles between two URLs from string resources: if the stored URL equals the test
            // one it becomes the release one, and any other stored value becomes the test one.
            // getEnvUrl() must not return null, since equals is called on it.
            case R.id.rl_change_env:
                String examUrl = getActivity().getString(R.string.ENV_URL);//测试地址
                String releaseUrl = getActivity().getString(R.string.RELEASE_ENV_URL);//正式地址
                if (SharedPreferenceHelper.getEnvUrl().equals(examUrl)) {
                    SharedPreferenceHelper.setEnvUrl(releaseUrl);
                } else {
                    SharedPreferenceHelper.setEnvUrl(examUrl);
                }
                ToastUtil.showNormalShortToast(getString(R.string.change_env_success));
                break;

            case R.id.rl_share://分享
                bundle.putBoolean("isShowContainer", true);
                InvokeStartActivityUtils.startActivity(getActivity(), ShareActivity.class, bundle, false);
                UmengUtils.onMyFun(getActivity(), "我的分享");
                break;
            default:
                break;
        }
    }


    /**
     * 加载网络图片，模糊后设置为顶部背景
     */
    public void blurBitmapByURL(String images) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(images))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(request, this);
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result, which
        // need not be the UI thread, so BlurImageView posts the view update with runOnUiThread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // Fresco releases this bitmap once the callback returns, so it must be copied
                // before then; BlurImageView does that synchronously with createScaledBitmap.
                BlurImageView(bitmap, banner);
            }

            // Failure is ignored and the banner keeps whatever image it had.
            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    public void BlurImageView(Bitmap bitmap, final ImageView blurImageView) {
        if (bitmap == null || bitmap.getWidth() < 9 || bitmap.getHeight() < 9) {
            return;
        }
        // Shrinking by 9 before blurring keeps the blur cheap, e.g. 900x630 becomes 100x70. Both
        // sides must be at least 9 px, since integer division to 0 makes createScaledBitmap throw;
        // a smaller photo is left unblurred.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()
                / 9, bitmap.getHeight() / 9, false);
        // Radius 8 acts on the one-ninth bitmap, so at the original scale the blur spans roughly 8
        // × 9 = 72 pixels.
        final Bitmap blurBitmap = FastBlurUtil.doBlur(bitmap, 8, true);
        Activity activity = getActivity();
        // The decode can finish after the fragment is detached, when getActivity() is null; the
        // blurred bitmap is then dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                blurImageView.setImageBitmap(blurBitmap);
            }
        });
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
    }

    /**
     * Null gives null; any Drawable that is not a BitmapDrawable makes the cast throw
     * ClassCastException.
     */
    public static Bitmap drawableToBitmap(Drawable d) {
        if (d == null) {
            return null;
        }
        return ((BitmapDrawable) d).getBitmap();
    }

    /**
     * 登录操作EventBus
     */
    @Subscribe
    public void onEvent(LoginOutEventBean bean) {
        // isLogin 1 clicks the host MainActivity's mRlHome view, so the host must be MainActivity
        // or the cast throws; any other value is taken as logout and refreshes the header to its
        // empty state.
        LogUtils.LOGE("退出登录操作" + bean.getIsLogin());
        if (bean.getIsLogin() == 1) {//登录
            ((com.evrator.baidaitravel.ui.main.activity.MainActivity) getActivity()).mRlHome.performClick();
        } else {//退出登录
            showData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
