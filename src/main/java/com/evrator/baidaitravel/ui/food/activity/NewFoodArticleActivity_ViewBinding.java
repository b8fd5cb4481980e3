/*
 * Binds views from a NewFoodArticleActivity layout to that activity's fields, and sends clicks on
 * eleven of those views to its single onClick method. The constructor looks up each view by id
 * under a source root and casts it to the field's declared type. For each clickable view it also
 * keeps a private reference, so unbind can later detach the listener. The base binding is built
 * first and released last. The constructor must run once and unbind at most once, because a second
 * unbind throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewFoodArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity while the binding is live. It becomes null in unbind, and that null
   * marks the bindings as cleared.
   */
  private NewFoodArticleActivity target;

  /**
   * Each of these eleven private View fields holds one view that received a click listener. They
   * are read only in unbind, where the listener is removed and the reference dropped.
   */
  private View view2131298006;

  private View view2131298858;

  private View view2131298433;

  private View view2131298798;

  private View view2131297514;

  private View view2131296467;

  private View view2131296459;

  private View view2131296468;

  private View view2131296469;

  private View view2131297988;

  private View view2131296477;

  @UiThread
  public NewFoodArticleActivity_ViewBinding(NewFoodArticleActivity target) {
    // Searches the whole window decor view, so every id in the activity's content can be found.
    // The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFoodArticleActivity_ViewBinding(final NewFoodArticleActivity target, View source) {
    // The base class binds its own fields from the same source before any field of this class is
    // touched.
    super(target, source);

    // Stored so unbind can reach the activity's fields after construction.
    this.target = target;

    // A required lookup throws IllegalStateException if the id is absent under source or the view
    // is not a RelativeLayout. The quoted description goes into that message, so a layout mismatch
    // fails here at bind time rather than later in the activity.
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootview'", RelativeLayout.class);
    View view;
    // The uncast View is captured in view before castView narrows it. That same object is then
    // kept in view2131298006 and given a listener, so the field and the click handler always refer
    // to one view. The description names both because one missing id breaks both bindings.
    target.titleImage = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_title_image, "field 'titleImage' and method 'onClick'"), R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    view2131298006 = view;
    // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all its instances
    // and re-enables it on a later main-thread post. A second tap on any of these views before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method, so onClick must tell the views apart from the
        // View it receives.
        target.onClick(v);
      }
    });
    // Optional lookup: titleView is null when the layout has no view with this id, so activity
    // code that uses it has to allow for null. If the view exists but is not a SimpleDraweeView,
    // the lookup still throws.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.wantToPerson = Utils.findRequiredViewAsType(source, R.id.tv_wantto_person, "field 'wantToPerson'", TextView.class);
    target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'sceneryName'", TextView.class);
    target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
    target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_top, "field 'sceneryPrice'", TextView.class);
    // Same capture, cast, keep and listen sequence as titleImage. Here the cast target is
    // TextView.
    target.foodShop = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shop, "field 'foodShop' and method 'onClick'"), R.id.tv_shop, "field 'foodShop'", TextView.class);
    view2131298858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sceneryAddress = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_address, "field 'sceneryAddress' and method 'onClick'"), R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sceneryPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_phone, "field 'sceneryPhone' and method 'onClick'"), R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    view2131298798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
    // masterImage is cast to SimpleDraweeView, while its click still reaches onClick through the
    // plain View kept in view2131297514.
    target.masterImage = Utils.castView(view = Utils.findRequiredView(source, R.id.master_icon, "field 'masterImage' and method 'onClick'"), R.id.master_icon, "field 'masterImage'", SimpleDraweeView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.masterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'masterName'", TextView.class);
    target.masterOneword = Utils.findRequiredViewAsType(source, R.id.tv_master_oneword, "field 'masterOneword'", TextView.class);
    target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
    target.prGoToComment = Utils.findRequiredViewAsType(source, R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
    // Binding only assigns these containers. Filling them with children is left to the activity.
    target.goodList01 = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_01, "field 'goodList01'", LinearLayout.class);
    target.goodList02 = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_02, "field 'goodList02'", LinearLayout.class);
    target.moreSceneryimg1 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'", SimpleDraweeView.class);
    target.moreSceneryimg2 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'", SimpleDraweeView.class);
    target.moreSceneryimg3 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'", SimpleDraweeView.class);
    target.moreScenertName1 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'", TextView.class);
    target.moreScenertName2 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'", TextView.class);
    target.moreScenertName3 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'", TextView.class);
    target.moreSceneryimg21 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image21, "field 'moreSceneryimg21'", SimpleDraweeView.class);
    target.moreSceneryimg22 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image22, "field 'moreSceneryimg22'", SimpleDraweeView.class);
    target.moreSceneryimg23 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image23, "field 'moreSceneryimg23'", SimpleDraweeView.class);
    target.moreScenertName21 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name21, "field 'moreScenertName21'", TextView.class);
    target.moreScenertName22 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name22, "field 'moreScenertName22'", TextView.class);
    target.moreScenertName23 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name23, "field 'moreScenertName23'", TextView.class);
    target.otherScenery = Utils.findRequiredViewAsType(source, R.id.rl_other_scenery, "field 'otherScenery'", RelativeLayout.class);
    target.nearby01 = Utils.findRequiredViewAsType(source, R.id.rl_nearby01, "field 'nearby01'", RelativeLayout.class);
    target.nearby02 = Utils.findRequiredViewAsType(source, R.id.rl_nearby02, "field 'nearby02'", RelativeLayout.class);
    target.nearby03 = Utils.findRequiredViewAsType(source, R.id.rl_nearby03, "field 'nearby03'", RelativeLayout.class);
    target.nearby21 = Utils.findRequiredViewAsType(source, R.id.rl_nearby21, "field 'nearby21'", RelativeLayout.class);
    target.nearby22 = Utils.findRequiredViewAsType(source, R.id.rl_nearby22, "field 'nearby22'", RelativeLayout.class);
    target.nearby23 = Utils.findRequiredViewAsType(source, R.id.rl_nearby23, "field 'nearby23'", RelativeLayout.class);
    // Only the field is assigned here. Adapter and layout manager setup are not part of this
    // binding.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.ll_scenerys, "field 'rvList'", RecyclerView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
    target.mScenerysTips = Utils.findRequiredViewAsType(source, R.id.item_scenery_tips, "field 'mScenerysTips'", RelativeLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTips'", TextView.class);
    // Same capture, cast, keep and listen sequence, with the result stored in mGoToEvrator.
    target.mGoToEvrator = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_gotobaidai, "field 'mGoToEvrator' and method 'onClick'"), R.id.bt_gotobaidai, "field 'mGoToEvrator'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEvratorGap = Utils.findRequiredViewAsType(source, R.id.rl_goods_title, "field 'mEvratorGap'", RelativeLayout.class);
    target.mMoreGoods = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_bottoms, "field 'mMoreGoods'", RelativeLayout.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.rl_comment_tiles, "field 'mComments'", RelativeLayout.class);
    target.view03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'view03'", TextView.class);
    target.mVoucher = Utils.findRequiredViewAsType(source, R.id.ll_voucher_diz, "field 'mVoucher'", LinearLayout.class);
    target.mVoucherTitle = Utils.findRequiredViewAsType(source, R.id.prl_voucher_diz, "field 'mVoucherTitle'", PercentRelativeLayout.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_top, "field 'mPriceView'", RelativeLayout.class);
    target.mBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'mBottomButton'", RelativeLayout.class);
    target.mBDGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mBDGoods'", TextView.class);
    // The cast checks against ScrollView, so any ScrollView subclass in the layout is accepted
    // here.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'observableScrollView'", ScrollView.class);
    target.mArtilceTile = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mArtilceTile'", TextView.class);
    // Optional like titleView: mEmptyButton stays null when empty_button is absent from the
    // layout.
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.mBottomoButton = Utils.findRequiredViewAsType(source, R.id.bottom_butto, "field 'mBottomoButton'", RelativeLayout.class);
    // From here on, views are bound for clicks only. Each is found without a cast, gets no
    // activity field, and is reachable afterwards only through its private view field.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same click-only binding. Reusing the local variable is fine because each view is saved to
    // its own field before view is reassigned.
    view = Utils.findRequiredView(source, R.id.bt_gotocomment, "method 'onClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gotoscenery, "method 'onClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only binding for the container with id rl_scenery_images. This is separate from
    // titleView, which comes from the scenery_images id.
    view = Utils.findRequiredView(source, R.id.rl_scenery_images, "method 'onClick'");
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click-only binding. After this, every listener points at the same captured final
    // target.
    view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the field resets below, after this.target has
    // been cleared.
    NewFoodArticleActivity target = this.target;
    // Guards against double unbind. The second and any later call stops here, before touching
    // views or calling the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the binding is marked released as soon as the guard passes.
    this.target = null;

    // Every activity field set in the constructor is reset, optional ones included. Activity code
    // that reads these fields after unbind gets null.
    target.mRootview = null;
    target.titleImage = null;
    target.titleView = null;
    target.toolBarNew = null;
    target.ratingBar = null;
    target.wantToPerson = null;
    target.sceneryName = null;
    target.mOneword = null;
    target.sceneryPrice = null;
    target.foodShop = null;
    target.sceneryAddress = null;
    target.sceneryPhone = null;
    target.sceneryOpenTime = null;
    target.masterImage = null;
    target.masterName = null;
    target.masterOneword = null;
    target.prComment = null;
    target.prGoToComment = null;
    target.goodList01 = null;
    target.goodList02 = null;
    target.moreSceneryimg1 = null;
    target.moreSceneryimg2 = null;
    target.moreSceneryimg3 = null;
    target.moreScenertName1 = null;
    target.moreScenertName2 = null;
    target.moreScenertName3 = null;
    target.moreSceneryimg21 = null;
    target.moreSceneryimg22 = null;
    target.moreSceneryimg23 = null;
    target.moreScenertName21 = null;
    target.moreScenertName22 = null;
    target.moreScenertName23 = null;
    target.otherScenery = null;
    target.nearby01 = null;
    target.nearby02 = null;
    target.nearby03 = null;
    target.nearby21 = null;
    target.nearby22 = null;
    target.nearby23 = null;
    target.rvList = null;
    target.mComment = null;
    target.mScenerysTips = null;
    target.mTips = null;
    target.mGoToEvrator = null;
    target.mEvratorGap = null;
    target.mMoreGoods = null;
    target.mComments = null;
    target.view03 = null;
    target.mVoucher = null;
    target.mVoucherTitle = null;
    target.mPriceView = null;
    target.mBottomButton = null;
    target.mBDGoods = null;
    target.observableScrollView = null;
    target.mArtilceTile = null;
    target.mEmptyButton = null;
    target.mBottomoButton = null;

    // Each anonymous listener holds the final target, so removing listeners stops the views from
    // keeping the activity reachable. These calls cannot hit null after a normal construction,
    // because every click view came from a required lookup that would have thrown.
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298858.setOnClickListener(null);
    view2131298858 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131298798.setOnClickListener(null);
    view2131298798 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;

    // The base unbind runs last, the reverse of the constructor, where super ran first. Base
    // fields therefore stay bound until this class has released its own.
    super.unbind();
  }
}
