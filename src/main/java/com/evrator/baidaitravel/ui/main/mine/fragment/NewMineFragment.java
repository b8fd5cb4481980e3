/*
 * Builds the "mine" tab: a profile header of name, avatar, blurred banner, level, tags and sign-in
 * state, a row of counters, a membership card summary, and a grid of entries that open other
 * screens. dealLogicBeforeInitView registers with EventBus, creates the counter, card and sign-in
 * presenters and asks for today's sign-in state. onLoadData uses those presenters, so it must run
 * after they exist; their results come back through the two addData overloads and the anonymous
 * sign-in view. showData and addData share the user record kept by SharedPreferenceHelper: they
 * read it, change it and save it back. Taps go through onClick, which acts only when logged in and
 * when the click throttle allows.
 */
package com.evrator.baidaitravel.ui.main.mine.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardUtil;
import com.evrator.baidaitravel.ui.giftcard.activity.ZxingPayActivity;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationSignBean;
import com.evrator.baidaitravel.ui.main.destination.presenter.ISignContract;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.SignPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFansActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyGrowthActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyNewCollectActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingUserInfoActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineCenterPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyVipCardPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineCenterView;
import com.evrator.baidaitravel.ui.main.mine.view.MyVipCardView;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.ShoppingCarActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyArctileActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyAttentionActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyDraftActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyFollowAndFansActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyNewFootTripActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyScoreActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyVipCardActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.OrderNewListActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FastBlurUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.SignInDialog;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.m7.imkfsdk.MainActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class NewMineFragment extends BaseLoadFragment
        implements View.OnClickListener, MyVipCardView, MyScrollview.OnScrollChangeds,IMineCenterView {
    @BindView(R.id.sv)
    MyScrollview observableScrollView;
    @BindView(R.id.tv_user_level)
    TextView tv_user_level;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_my_score_count)
    TextView tv_my_score_count;
    @BindView(R.id.tv_my_collection_count)
    TextView tv_my_collection_count;
    @BindView(R.id.tv_my_topic_count)
    TextView tv_my_topic_count;
    @BindView(R.id.tv_my_foottrip_count)
    TextView tv_my_foottrip_count;
    @BindView(R.id.tv_my_vip_card_count)
    TextView tv_my_vip_card_count;
    @BindView(R.id.tv_my_arctile_count)
    TextView tv_my_arctile_count;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.head_layout2)
    PercentRelativeLayout head_layout2;
    @BindView(R.id.iv_back)
    ImageView banner;
    @BindView(R.id.tag_userLable)
    TagLinearLayout tlUserTag;//标签栏

    /**
     * Loads the counter data; the result comes back in addData(MineBean).
     */
    private MineCenterPresenterImpl presenter;

    /**
     * The user record as last read from SharedPreferenceHelper by onLoadData or showData. addData
     * reads its user type, and the customer-service tap reads its nickname and member id, so one
     * of those two methods must run first.
     */
    private UserInfoBean userInfo;
    @BindView(R.id.user_header_img)
    SimpleDraweeView mIcon;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.rl_no_vip_card)
    RelativeLayout rl_no_vip_card;
    @BindView(R.id.rl_have_vip_card)
    RelativeLayout rl_have_vip_card;
    @BindView(R.id.tv_card_and_price)
    TextView tv_card_and_price;
    @BindView(R.id.rl_my_vip_card_remark)
    RelativeLayout rl_my_vip_card_remark;
    @BindView(R.id.view02)
    View view02;
    /**
     * Loads the card summary; the result comes back in addData(MyVipCardBean).
     */
    private MyVipCardPresenterImpl myVipCardPresenterImpl;
    /**
     * The last card summary received, possibly null. The pay and card taps do nothing while it is
     * null.
     */
    private MyVipCardBean myVipCardBean;
    private SignPresenterImpl signPresenter;
    /**
     * Created on the first successful sign-in and reused after that.
     */
    private SignInDialog mSignInDialog;
    //用户标签
    private String[] userTags;

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_new_mine;
    }

    /**
     * Refreshes the cached user record, then starts two independent requests with the app token:
     * counters (with the fixed argument "0") and the card summary. Neither result is used here;
     * they arrive later in the addData callbacks.
     */
    @Override
    public void onLoadData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        presenter.loadData(getActivity(), EvraTorApp.mContext.getToken(), "0");
        myVipCardPresenterImpl.loadVipCardData(getActivity(), EvraTorApp.mContext.getToken());
    }

    /**
     * Screen width, read once in dealLogicBeforeInitView.
     */
    private int deviceWidth;

    /**
     * Registration here is paired with the unregister in onDestroy. tv_sign is used at the end, so
     * the bound views must already exist when this runs.
     */
    @Override
    public void dealLogicBeforeInitView() {
        EventBus.getDefault().register(this);
        presenter = new MineCenterPresenterImpl(getActivity(), this);
        myVipCardPresenterImpl = new MyVipCardPresenterImpl(getActivity(), this);
        deviceWidth = DeviceUtils.getScreenWidth(getActivity());
        // The null check keeps a single sign-in presenter, and with it a single anonymous view, if
        // this method runs again.
        if (signPresenter == null) {
            signPresenter = new SignPresenterImpl(getActivity(), new ISignContract.View<DestinationSignBean>() {
                @Override
                public void addSignData(DestinationSignBean bean) {
                    SharedPreferenceHelper.setIntegral(bean.getIntegral());
                    SharedPreferenceHelper.setContinueSignNum(bean.getContinueSignNum());
                    if (mSignInDialog == null) {
                        mSignInDialog = new SignInDialog(getActivity());
                    }
                    mSignInDialog.showAnimation();
                    mSignInDialog.showDialog();
                    mSignInDialog.notifySigned(bean.getChangeExperience());
                    tv_sign.setText("已签到");
                    // Reads a fresh copy of the saved record into a local that shadows the field.
                    // Only the signed flag changes before it is saved back.
                    UserInfoBean userInfo = SharedPreferenceHelper.getUserInfo();
                    userInfo.setSigned(true);
                    SharedPreferenceHelper.saveUserInfo(userInfo);
                }

                @Override
                public void checkResutl(DestinationSignBean bean) {
                    if (bean.isIsSigned())
                        tv_sign.setText("已签到");
                    else
                        tv_sign.setText("签到");
                }

                @Override
                public void showProgress() {
                    showProgressDialog(getActivity());
                }

                @Override
                public void hideProgress() {
                    dismissProgressDialog();
                }

                // Failures are ignored, so the label keeps its previous text.
                @Override
                public void showLoadFailMsg(String msg) {

                }
            });
        }
        // Asks for the current sign-in state; the answer arrives in checkResutl.
        signPresenter.checkSign();
        // Sends taps on the label to onClick below, where the tv_sign case handles them.
        tv_sign.setOnClickListener(this);
    }

    /**
     * The annotation marks this method for API 23 and above. It fills the header from saved data
     * before any network result arrives, passes the user token to the Udesk SDK, and registers for
     * scroll callbacks, which OnScrollChangeds ignores.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void dealLogicAfterInitView(View view) {
        LogUtils.LOGD("___");
        showData();
        UdeskSDKManager.getInstance().setUserInfo(getActivity(), SharedPreferenceHelper.getUserToken(), getUserInfo());
        observableScrollView.setOnScrollChangeds(this);
    }

    /**
     * A one-entry map holding the user token under "sdk_token", passed to the Udesk SDK.
     */
    private Map<String, String> getUserInfo() {
        Map<String, String> info = new HashMap();
        info.put("sdk_token", SharedPreferenceHelper.getUserToken());
        return info;
    }

    /**
     * One handler for every listed view. A tap does anything only when the token login check
     * passes and ClickControlTool allows it. Otherwise the tap is dropped silently, with no login
     * screen shown. All cases share one empty Bundle; tv_go_to_look replaces it with a new one.
     */
    @OnClick({R.id.rl_my_customer, R.id.rl_my_setting, R.id.rl_my_share, R.id.rl_my_arctile, R.id.rl_my_draft
            , R.id.tv_shop_car, R.id.ll_wait_pay, R.id.ll_wait_use, R.id.ll_wait_received, R.id.ll_refend_paying
            , R.id.ll_follow, R.id.ll_fans, R.id.ll_my_attention, R.id.ll_my_collection, R.id.ll_my_foottrip, R.id.ll_my_score,
            R.id.ll_all_order, R.id.tv_user_level, R.id.tv_name, R.id.user_header_img, R.id.rl_my_vip_card, R.id.tv_go_to_look, R.id.tv_my_vip_card_to_pay,
            R.id.tv_sign})
    @Override
    public void onClick(View v) {
        if (LoginUtils.isLoginByToken(getActivity())) {
            Bundle bundle = new Bundle();
            if (ClickControlTool.isCanToClickFor500()) {
                switch (v.getId()) {
                    case R.id.user_header_img:
                        InvokeStartActivityUtils.startActivity(getActivity(), SettingUserInfoActivity.class, null, false);
                        break;
                    case R.id.tv_name:
                    case R.id.tv_user_level:
                        if (!LoginUtils.isLoginByToken(getActivity())) {
                            InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                            return;
                        } else {
                            InvokeStartActivityUtils.startActivity(getActivity(), MyGrowthActivity.class, null, false);
                        }
                        break;
                    case R.id.tv_sign://签到
                        if (LoginUtils.isLoginByToken(getActivity())) {
                            // The label text is the only guard against signing twice. Once it
                            // reads "已签到", further taps return before any request. The normal
                            // dialog is shown before sign() starts.
                            if ("已签到".equals(tv_sign.getText().toString().trim()))
                                return;
                            showNormalDialog(getActivity());
                            signPresenter.sign();
                        }
                        break;
                    case R.id.tv_go_to_look://酒店查询
                        if (!LoginUtils.isLoginByToken(getActivity())) {
                            InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                        } else {
                            bundle = new Bundle();
                            bundle.putString("Bundle_key_1", "hotel");
                            InvokeStartActivityUtils.startActivity(getActivity(), ModuleListActivity.class, bundle, false);
                        }
                        break;
                    case R.id.tv_my_vip_card_to_pay://支付
                        if (!LoginUtils.isLoginByToken(getActivity())) {
                            InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                        } else {
                            // Pay opens only with a card bean, a non-empty card number and a
                            // balance that is not negative; a balance of 0 passes. The balance is
                            // turned into a string by concatenating it with "".
                            if (myVipCardBean == null || TextUtils.isEmpty(myVipCardBean.getCardNum()) || myVipCardBean.getBalance() < 0)
                                return;
                            InvokeStartActivityUtils.startActivity(getActivity(), ZxingPayActivity.getIntent(getActivity(), myVipCardBean.getCardNum(), myVipCardBean.getBalance() + ""), false);
                        }
                        break;
                    // Each order case passes its order_type string through unchanged, "" for all
                    // orders. It then reports the same code and a label through UmengUtils.
                    case R.id.ll_all_order: //全部订单
                        bundle.putString("order_type", "");
                        InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                        UmengUtils.onMyOrder(getActivity(), "", "全部订单");
                        break;
                    case R.id.ll_wait_pay: //待付款
                        bundle.putString("order_type", "31");
                        InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                        UmengUtils.onMyOrder(getActivity(), "31", "待付款");
                        break;
                    case R.id.ll_wait_use: //待使用
                        // This case differs from the other order cases: it sets "order_use"
                        // instead of "order_type", and also sets key_is_dummy to true.
                        bundle.putString("order_use", "1");
                        bundle.putString("order_use", "1");
                        bundle.putBoolean("key_is_dummy", true);
                        InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                        UmengUtils.onMyOrder(getActivity(), "1", "待使用");
                        break;
                    case R.id.ll_wait_received: //待收货
                        bundle.putString("order_type", "33");
                        InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                        UmengUtils.onMyOrder(getActivity(), "33", "待收货");
                        break;
                    case R.id.ll_refend_paying:  //退款中
                        bundle.putString("order_type", "4");
                        InvokeStartActivityUtils.startActivity(getActivity(), OrderNewListActivity.class, bundle, false);
                        UmengUtils.onMyOrder(getActivity(), "4", "退款中");
                        break;
                    case R.id.ll_follow:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyFollowAndFansActivity.class, null, false);
                        break;
                    case R.id.ll_fans:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyFansActivity.class, null, false);
                        break;
                    case R.id.ll_my_attention:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyAttentionActivity.class, null, false);
                        break;
                    case R.id.ll_my_collection:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyNewCollectActivity.class, null, false);
                        UmengUtils.onMyFun(getActivity(), "我的收藏");
                        break;
                    case R.id.ll_my_foottrip:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyNewFootTripActivity.class, null, false);
                        break;
                    case R.id.ll_my_score:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyScoreActivity.class, null, false);
                        break;
                    case R.id.rl_my_customer:
                        // Opens the chat screen of the imkfsdk package directly, not through
                        // InvokeStartActivityUtils. It passes the nickname and member id from the
                        // cached userInfo field.
                        Intent intent = new Intent();
                        intent.setClass(v.getContext(), MainActivity.class);
                        intent.putExtra("name", userInfo.getNickName());
                        intent.putExtra("id", userInfo.getMemberId());
                        v.getContext().startActivity(intent);
                        UmengUtils.onMyFun(getActivity(), "联系客服");
                        break;
                    case R.id.rl_my_setting:
                        if (!LoginUtils.isLoginByToken(getActivity())) {
                            InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                            return;
                        } else {
                            InvokeStartActivityUtils.startActivity(getActivity(), SettingActivity.class, null, false);
                        }
                        break;
                    case R.id.rl_my_share:
                        // Share opens with isShowContainer set to true.
                        bundle.putBoolean("isShowContainer", true);
                        InvokeStartActivityUtils.startActivity(getActivity(), ShareActivity.class, bundle, false);
                        UmengUtils.onMyFun(getActivity(), "我的分享");
                        break;
                    case R.id.rl_my_arctile:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyArctileActivity.class, null, false);
                        break;
                    case R.id.rl_my_draft:
                        InvokeStartActivityUtils.startActivity(getActivity(), MyDraftActivity.class, null, false);
                        break;
                    case R.id.tv_shop_car: {
                        InvokeStartActivityUtils.startActivity(getActivity(), ShoppingCarActivity.class, null, false);
                    }
                    break;
                    case R.id.rl_my_vip_card:
                        if (!LoginUtils.isLoginByToken(getActivity())) {
                            InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                            return;
                        } else {
                            // The card page opens only after addData(MyVipCardBean) has stored a
                            // non-null bean. It receives the bean's common-problem URL.
                            if (myVipCardBean != null)
                                InvokeStartActivityUtils.startActivity(getActivity(), MyVipCardActivity.getIntent(getActivity(), myVipCardBean.getCommonProblemUrl()), false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void addData(MineBean bean) {
        tv_follow_count.setText(bean.getAttentionCount() + "");
        tv_fans_count.setText(bean.getFansCount() + "");
        tv_my_score_count.setText(bean.getPointCount() + "");
        tv_my_collection_count.setText(bean.getFavCount() + "");
        tv_my_topic_count.setText(bean.getTalkCount() + "");
        tv_my_foottrip_count.setText(bean.getFootCount() + "");
        tv_my_arctile_count.setText(bean.getArticleCount() + "篇");
        UserInfoBean userInfo = SharedPreferenceHelper.getUserInfo();
        tv_user_level.setText("V" + (bean.getLevelNo() - 1));
        userInfo.setLevelNo(bean.getLevelNo() - 1);
        SharedPreferenceHelper.saveUserInfo(userInfo);
        // Uses the cached field rather than the local copy just saved. Type 1 gets the expert
        // badge for the expert level; any other type has its compound drawables cleared.
        if (this.userInfo.getUserType() == 1) {
            expertLevel(mName, bean.getExpertLevelNo());
        } else {
            mName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Empty, as is addVipCardMoreList below. This screen uses only the single-card summary from
     * addData(MyVipCardBean).
     */
    @Override
    public void addVipCardDataList(MyOrderVipCardParentBean myOrderVipCardParentBean) {

    }

    @Override
    public void addVipCardMoreList(MyOrderVipCardParentBean myOrderVipCardParentBean) {

    }

    /**
     * Static, so it is shared by every instance. check_is_more_refresh resets it to 0, and only
     * the empty-token branch raises it to 1.
     */
    public static int tagIsFirst;

    /**
     * Refreshes each time the fragment becomes visible again. Nothing happens when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            check_is_more_refresh();
            LogUtils.LOGD("++++1");
        }
    }

    /**
     * Chooses by token. When the token is "1", it clicks the host's home tab; the cast requires
     * the host to be the app's main activity. Any other non-empty token redraws the header, then
     * reloads. A null or empty token, which TextUtils.isEmpty also catches, sets tagIsFirst to 1
     * and reloads without redrawing.
     */
    public void check_is_more_refresh() {
        tagIsFirst = 0;
        if ("1".equals(EvraTorApp.mContext.getToken())) {
            ((com.evrator.baidaitravel.ui.main.activity.MainActivity) getActivity()).mRlHome.performClick();
        } else if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && !"1".equals(EvraTorApp.mContext.getToken())) {
            showData();
            onLoadData();
        } else {
            tagIsFirst++;
            onLoadData();
        }
    }

    /**
     * Rebuilds the header from the saved user record and keeps it in userInfo. For user type 1,
     * the avatar is photoUrl when isThird is 1 and expertIcon otherwise, and the expert badge is
     * drawn. For other types, the avatar is photoUrl and the badge is cleared. The same URL is
     * blurred into the banner. An empty URL shows Uri.EMPTY and leaves the banner as it was.
     */
    public void showData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mName.setText(userInfo.getNickName());
        } else {
            mName.setText("");
        }

        if (userInfo.getUserType() == 1) {
            if (userInfo.getIsThird() == 1) {
                if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
                    mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
                    LogUtils.LOGD("<<" + userInfo.getExpertIcon());
                    blurBitmapByURL(userInfo.getPhotoUrl());
                } else {
                    mIcon.setImageURI(Uri.EMPTY);
                }
            } else {
                if (!TextUtils.isEmpty(userInfo.getExpertIcon())) {
                    mIcon.setImageURI(Uri.parse(userInfo.getExpertIcon()));
                    LogUtils.LOGD("<<" + userInfo.getExpertIcon());
                    blurBitmapByURL(userInfo.getExpertIcon());
                } else {
                    mIcon.setImageURI(Uri.EMPTY);
                }
            }
            expertLevel(mName, userInfo.getExpertLevelNo());
        } else {
            mName.setCompoundDrawables(null, null, null, null);
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
                mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
                blurBitmapByURL(userInfo.getPhotoUrl());
            } else {
                mIcon.setImageURI(Uri.EMPTY);
            }
        }
        // The signature row is hidden, not just emptied, when there is no signature, so it takes
        // no space.
        if (!TextUtils.isEmpty(userInfo.getSign())) {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(userInfo.getSign());
        } else {
            tv_remark.setText("");
            tv_remark.setVisibility(View.GONE);
        }

        // Takes the label from the saved signed flag, which addSignData sets after a sign-in.
        if (userInfo.isSigned()) {
            tv_sign.setText("已签到");
        } else {
            tv_sign.setText("签到");
        }
        // Prints the saved level as is; addData has already stored it minus one.
        tv_user_level.setText("V" + userInfo.getLevelNo());

        // Clears old chips first so repeated calls do not pile them up. Tags are split on commas,
        // so "a,b" makes two chips, and "a,,b" makes three, the middle one empty. The row is
        // single-line and centred, with a span of 5.
        tlUserTag.removeAllViews();
        if (!TextUtils.isEmpty(userInfo.getTag())) {
            userTags = userInfo.getTag().split(",");
            tlUserTag.setSingleLine(true);
            tlUserTag.setSpan(5f, 0f);
            tlUserTag.setCenter(true);
            LogUtils.LOGE(userInfo.getTag());
            for (String str : userTags) {
                TextView tv = new TextView(EvraTorApp.mContext);
                tv.setBackgroundResource(R.drawable.community_recommend_new_master_item_tag_bg);
                // Chip padding is 10dp on the sides and 2dp top and bottom. setTextSize(10) is
                // read as 10sp.
                tv.setPadding(DeviceUtils.dip2px(EvraTorApp.mContext, 10)
                        , DeviceUtils.dip2px(EvraTorApp.mContext, 2)
                        , DeviceUtils.dip2px(EvraTorApp.mContext, 10)
                        , DeviceUtils.dip2px(EvraTorApp.mContext, 2));
                tv.setText(str);
                tv.setTextSize(10);
                tv.setTextColor(EvraTorApp.mContext.getResources().getColor(R.color.rgb999999));
                tlUserTag.addView(tv);
            }
        }

    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size first. The badge goes on the right of the text, 5dp from it.
     */
    public void expertLevel(TextView tv, int expertLevelNo) {
        Drawable topDrawable = Utils.getLevelDrawable(expertLevelNo);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, topDrawable, null);
        tv.setCompoundDrawablePadding(DeviceUtils.dip2px(getActivity(), 5));
    }

    /**
     * Fetches the decoded image through the Fresco pipeline and hands the bitmap to BlurImageView.
     * The subscriber runs on CallerThreadExecutor, so the callback runs on whatever thread
     * delivers the result. A failed or empty fetch leaves the banner unchanged.
     */
    public void blurBitmapByURL(String imgUrl) {

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrl))
                .setProgressiveRenderingEnabled(true)
                .build();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        BaseBitmapDataSubscriber dataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                BlurImageView(bitmap, banner);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        };

        dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
    }

    /**
     * Scales the source down by 9 on each side before blurring with radius 8, e.g. 900x450 becomes
     * 100x50. Integer division means a source under 9 pixels on either side gives a zero
     * dimension, which createScaledBitmap rejects by throwing, so such a source is left unblurred.
     * The blurred result is a new bitmap, so it stays usable after the Fresco callback returns.
     */
    public void BlurImageView(Bitmap bitmap, ImageView blurImageView) {
        if (bitmap == null || bitmap.getWidth() < 9 || bitmap.getHeight() < 9)
            return;
        // Only sources of at least 9 pixels on each side reach this point, so both scaled sizes
        // are at least 1.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, w / 9, h / 9, false);
        final Bitmap blurBitmap = FastBlurUtil.doBlur(scaledBitmap, 8, true);
        // The callback can arrive after the fragment has detached, when getActivity returns null;
        // the blurred bitmap is then dropped.
        final android.app.Activity activity = getActivity();
        if (activity == null)
            return;
        // The pipeline callback may run off the main thread, so the banner is updated through
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                blurImageView.setImageBitmap(blurBitmap);
            }
        });
    }

    @Subscribe
    public void onEvent(LoginOutEventBean loginOutEventBean) {
        LogUtils.LOGE("退出登录操作" + loginOutEventBean.getIsLogin());
        if (loginOutEventBean.getIsLogin() != 1) {
            showData();
        } else {
            ((com.evrator.baidaitravel.ui.main.activity.MainActivity) getActivity()).mRlHome.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Scroll changes are received but ignored.
     */
    @Override
    public void OnScrollChangeds(int l, int t, int oldl, int oldt) {

    }

    /**
     * Pairs with the register in dealLogicBeforeInitView. Without it, EventBus would keep this
     * fragment and still deliver events to it after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The counter and card presenters' progress and failure callbacks do nothing here, as does
     * showLoadFailMsg below. A failed load leaves the previous values on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void addData(MyVipCardBean myVipCardDataList) {
        myVipCardBean = myVipCardDataList;
        // A card is shown only with at least one card, use status 2 and a positive balance. Every
        // other case hides the card, no-card and remark rows and the divider. The count reads "N张", or
        // "去添加" when there is no card data or the count is zero.
        if (myVipCardDataList != null && myVipCardDataList.getCardCount() > 0 && myVipCardDataList.getUseStatus() == 2) {
            if (myVipCardDataList.getBalance() > 0) {
                rl_have_vip_card.setVisibility(View.VISIBLE);
                rl_no_vip_card.setVisibility(View.GONE);
                rl_my_vip_card_remark.setVisibility(View.VISIBLE);
                tv_my_vip_card_count.setText(myVipCardDataList.getCardCount() + "张");
                tv_card_and_price.setText(CardUtil.getCardNum(myVipCardDataList.getCardNum()) + "（可用余额￥" + myVipCardDataList.getBalance() + "）");
            } else {
                rl_have_vip_card.setVisibility(View.GONE);
                rl_no_vip_card.setVisibility(View.GONE);
                rl_my_vip_card_remark.setVisibility(View.GONE);
                view02.setVisibility(View.GONE);
                tv_my_vip_card_count.setText(myVipCardDataList.getCardCount() + "张");
            }
        } else if (myVipCardDataList != null && myVipCardDataList.getCardCount() > 0 && myVipCardDataList.getUseStatus() != 2) {
            rl_have_vip_card.setVisibility(View.GONE);
            rl_no_vip_card.setVisibility(View.GONE);
            rl_my_vip_card_remark.setVisibility(View.GONE);
            view02.setVisibility(View.GONE);
            tv_my_vip_card_count.setText(myVipCardDataList.getCardCount() + "张");
        } else {
            rl_have_vip_card.setVisibility(View.GONE);
            rl_no_vip_card.setVisibility(View.GONE);
            rl_my_vip_card_remark.setVisibility(View.GONE);
            view02.setVisibility(View.GONE);
            tv_my_vip_card_count.setText("去添加");
        }
    }

}
