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
import butterknife.internal.DebouncingOnClickListener;
import cn.udesk.UdeskSDKManager;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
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

/**
 * Binds the views and clicks of NewMineFragment (ButterKnife 8 form).
 */
public class NewMineFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private NewMineFragment target;
  private View viewrl_my_customer;
  private View viewrl_my_setting;
  private View viewrl_my_share;
  private View viewrl_my_arctile;
  private View viewrl_my_draft;
  private View viewtv_shop_car;
  private View viewll_wait_pay;
  private View viewll_wait_use;
  private View viewll_wait_received;
  private View viewll_refend_paying;
  private View viewll_follow;
  private View viewll_fans;
  private View viewll_my_attention;
  private View viewll_my_collection;
  private View viewll_my_foottrip;
  private View viewll_my_score;
  private View viewll_all_order;
  private View viewtv_user_level;
  private View viewtv_name;
  private View viewuser_header_img;
  private View viewrl_my_vip_card;
  private View viewtv_go_to_look;
  private View viewtv_my_vip_card_to_pay;
  private View viewtv_sign;

  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.observableScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv, "field 'observableScrollView'", MyScrollview.class);
    target.tv_user_level = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tv_follow_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.tv_fans_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_my_score_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_score_count, "field 'tv_my_score_count'", TextView.class);
    target.tv_my_collection_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_collection_count, "field 'tv_my_collection_count'", TextView.class);
    target.tv_my_topic_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_topic_count, "field 'tv_my_topic_count'", TextView.class);
    target.tv_my_foottrip_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_foottrip_count, "field 'tv_my_foottrip_count'", TextView.class);
    target.tv_my_vip_card_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_vip_card_count, "field 'tv_my_vip_card_count'", TextView.class);
    target.tv_my_arctile_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_arctile_count, "field 'tv_my_arctile_count'", TextView.class);
    target.tv_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.head_layout2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.head_layout2, "field 'head_layout2'", PercentRelativeLayout.class);
    target.banner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'banner'", ImageView.class);
    target.tlUserTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tag_userLable, "field 'tlUserTag'", TagLinearLayout.class);
    target.mIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.tv_remark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.rl_no_vip_card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_no_vip_card, "field 'rl_no_vip_card'", RelativeLayout.class);
    target.rl_have_vip_card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_have_vip_card, "field 'rl_have_vip_card'", RelativeLayout.class);
    target.tv_card_and_price = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_card_and_price, "field 'tv_card_and_price'", TextView.class);
    target.rl_my_vip_card_remark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_my_vip_card_remark, "field 'rl_my_vip_card_remark'", RelativeLayout.class);
    target.view02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view02, "field 'view02'", View.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_customer, "method 'onClick'");
    viewrl_my_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_setting, "method 'onClick'");
    viewrl_my_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_share, "method 'onClick'");
    viewrl_my_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_arctile, "method 'onClick'");
    viewrl_my_arctile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_draft, "method 'onClick'");
    viewrl_my_draft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_shop_car, "method 'onClick'");
    viewtv_shop_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_wait_pay, "method 'onClick'");
    viewll_wait_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_wait_use, "method 'onClick'");
    viewll_wait_use = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_wait_received, "method 'onClick'");
    viewll_wait_received = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_refend_paying, "method 'onClick'");
    viewll_refend_paying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    viewll_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    viewll_fans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_my_attention, "method 'onClick'");
    viewll_my_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    viewll_my_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_my_foottrip, "method 'onClick'");
    viewll_my_foottrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_my_score, "method 'onClick'");
    viewll_my_score = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_all_order, "method 'onClick'");
    viewll_all_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_user_level, "method 'onClick'");
    viewtv_user_level = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    viewtv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_header_img, "method 'onClick'");
    viewuser_header_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_my_vip_card, "method 'onClick'");
    viewrl_my_vip_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_go_to_look, "method 'onClick'");
    viewtv_go_to_look = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_my_vip_card_to_pay, "method 'onClick'");
    viewtv_my_vip_card_to_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    viewtv_sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.observableScrollView = null;
    target.tv_user_level = null;
    target.tv_follow_count = null;
    target.tv_fans_count = null;
    target.tv_my_score_count = null;
    target.tv_my_collection_count = null;
    target.tv_my_topic_count = null;
    target.tv_my_foottrip_count = null;
    target.tv_my_vip_card_count = null;
    target.tv_my_arctile_count = null;
    target.tv_sign = null;
    target.head_layout2 = null;
    target.banner = null;
    target.tlUserTag = null;
    target.mIcon = null;
    target.mName = null;
    target.tv_remark = null;
    target.rl_no_vip_card = null;
    target.rl_have_vip_card = null;
    target.tv_card_and_price = null;
    target.rl_my_vip_card_remark = null;
    target.view02 = null;
    viewrl_my_customer.setOnClickListener(null);
    viewrl_my_customer = null;
    viewrl_my_setting.setOnClickListener(null);
    viewrl_my_setting = null;
    viewrl_my_share.setOnClickListener(null);
    viewrl_my_share = null;
    viewrl_my_arctile.setOnClickListener(null);
    viewrl_my_arctile = null;
    viewrl_my_draft.setOnClickListener(null);
    viewrl_my_draft = null;
    viewtv_shop_car.setOnClickListener(null);
    viewtv_shop_car = null;
    viewll_wait_pay.setOnClickListener(null);
    viewll_wait_pay = null;
    viewll_wait_use.setOnClickListener(null);
    viewll_wait_use = null;
    viewll_wait_received.setOnClickListener(null);
    viewll_wait_received = null;
    viewll_refend_paying.setOnClickListener(null);
    viewll_refend_paying = null;
    viewll_follow.setOnClickListener(null);
    viewll_follow = null;
    viewll_fans.setOnClickListener(null);
    viewll_fans = null;
    viewll_my_attention.setOnClickListener(null);
    viewll_my_attention = null;
    viewll_my_collection.setOnClickListener(null);
    viewll_my_collection = null;
    viewll_my_foottrip.setOnClickListener(null);
    viewll_my_foottrip = null;
    viewll_my_score.setOnClickListener(null);
    viewll_my_score = null;
    viewll_all_order.setOnClickListener(null);
    viewll_all_order = null;
    viewtv_user_level.setOnClickListener(null);
    viewtv_user_level = null;
    viewtv_name.setOnClickListener(null);
    viewtv_name = null;
    viewuser_header_img.setOnClickListener(null);
    viewuser_header_img = null;
    viewrl_my_vip_card.setOnClickListener(null);
    viewrl_my_vip_card = null;
    viewtv_go_to_look.setOnClickListener(null);
    viewtv_go_to_look = null;
    viewtv_my_vip_card_to_pay.setOnClickListener(null);
    viewtv_my_vip_card_to_pay = null;
    viewtv_sign.setOnClickListener(null);
    viewtv_sign = null;

    super.unbind();
  }
}
