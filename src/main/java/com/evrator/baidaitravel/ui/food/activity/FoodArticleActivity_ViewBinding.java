/*
 * Binds the views of a food article screen to the fields of a FoodArticleActivity and wires their
 * clicks, then undoes both on unbind. The constructor first lets the base binding attach its own
 * views, then looks up each view by resource id in the given root and casts it to the field's
 * type. Fourteen views get a debouncing click listener, and all of them forward to the activity's
 * single onClick(View). Each of those views is also kept in a private field so that unbind can
 * detach its listener after clearing the activity's fields, with the base cleanup running last.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.facebook.drawee.view.SimpleDraweeView;

public class FoodArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the binding constructor and cleared first in unbind, so a null value here means the
   * bindings were already released.
   */
  private FoodArticleActivity target;

  /**
   * Each number-named field below holds one view that was given a click listener; these are the
   * only references unbind uses to remove the listeners, including for views that have no matching
   * activity field.
   */
  private View view2131298006;

  private View view2131296387;

  private View view2131296388;

  private View view2131296386;

  private View view2131296459;

  private View view2131298858;

  private View view2131298433;

  private View view2131298798;

  private View view2131297514;

  private View view2131296467;

  private View view2131296468;

  private View view2131296469;

  private View view2131297988;

  private View view2131296477;

  @UiThread
  public FoodArticleActivity_ViewBinding(FoodArticleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise each required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodArticleActivity_ViewBinding(final FoodArticleActivity target, View source) {
    // The base binding runs first, so the views it owns are bound before this class binds its own,
    // and its unbind is later called after this one.
    super(target, source);

    this.target = target;

    // One scratch variable is reused for every clickable view: it holds the raw lookup result
    // until the view is cast, stored, and given a listener.
    View view;
    // A required lookup throws if the id is absent from the source tree; the quoted description is
    // only used to name the field in that error.
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootview'", RelativeLayout.class);
    // Clickable views use two steps: find the raw view, then cast it with a type check, so a view
    // of the wrong class fails here and not later in the activity.
    view = Utils.findRequiredView(source, R.id.rl_title_image, "field 'titleImage' and method 'onClick'");
    target.titleImage = Utils.castView(view, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    view2131298006 = view;
    // The debouncing listener drops further clicks until the main thread has handled a re-enable
    // post, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    // An optional lookup leaves the field null when the layout has no such id, so code reading
    // titleView must allow for null.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    // Commenting, sharing, collecting, and going back are each bound as a field plus a click
    // listener, following the same find, cast, store, listen order.
    view = Utils.findRequiredView(source, R.id.article_defail_comment, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.article_defail_comment, "field 'commentBtn'", ImageView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_defail_share, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.article_defail_share, "field 'shareBtn'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_defail_collection, "field 'collectionBtn' and method 'onClick'");
    target.collectionBtn = Utils.castView(view, R.id.article_defail_collection, "field 'collectionBtn'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.bt_back, "field 'backBtn'", ImageView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here up to the shop view, fields are display-only: they are bound without listeners and
    // must still exist in the layout.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.wantToPerson = Utils.findRequiredViewAsType(source, R.id.tv_wantto_person, "field 'wantToPerson'", TextView.class);
    target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'sceneryName'", TextView.class);
    target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
    target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_top, "field 'sceneryPrice'", TextView.class);
    // The shop, address, and phone text views are clickable, unlike the neighboring rating, name,
    // price, and opening-time views.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'foodShop' and method 'onClick'");
    target.foodShop = Utils.castView(view, R.id.tv_shop, "field 'foodShop'", TextView.class);
    view2131298858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'sceneryAddress' and method 'onClick'");
    target.sceneryAddress = Utils.castView(view, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'sceneryPhone' and method 'onClick'");
    target.sceneryPhone = Utils.castView(view, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    view2131298798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so taps on the opening time are not sent to onClick.
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
    // Only masterImage receives clicks; the masterImageBlk view bound just after it shares a
    // similar id but has no listener.
    view = Utils.findRequiredView(source, R.id.master_icon, "field 'masterImage' and method 'onClick'");
    target.masterImage = Utils.castView(view, R.id.master_icon, "field 'masterImage'", SimpleDraweeView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.masterImageBlk = Utils.findRequiredViewAsType(source, R.id.master_icon_blk, "field 'masterImageBlk'", SimpleDraweeView.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'masterName'", TextView.class);
    target.masterOneword = Utils.findRequiredViewAsType(source, R.id.tv_master_oneword, "field 'masterOneword'", TextView.class);
    // The comment sections, goods lists, image and name slots, and nearby layouts are all
    // required, so a layout variant missing any one of them fails binding.
    target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
    target.prGoToComment = Utils.findRequiredViewAsType(source, R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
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
    target.mScenerys = Utils.findRequiredViewAsType(source, R.id.ll_scenerys, "field 'mScenerys'", LinearLayout.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
    target.mScenerysTips = Utils.findRequiredViewAsType(source, R.id.item_scenery_tips, "field 'mScenerysTips'", RelativeLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTips'", TextView.class);
    // mGoToEvrator is the last view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.bt_gotobaidai, "field 'mGoToEvrator' and method 'onClick'");
    target.mGoToEvrator = Utils.castView(view, R.id.bt_gotobaidai, "field 'mGoToEvrator'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // MyScrollview is a project type, and the cast checks the found view against it exactly as for
    // the platform widget classes.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'observableScrollView'", MyScrollview.class);
    target.mArtilceTile = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mArtilceTile'", TextView.class);
    // The second optional view; like titleView it can be null when the layout lacks the id.
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.mBottomoButton = Utils.findRequiredViewAsType(source, R.id.bottom_butto, "field 'mBottomoButton'", RelativeLayout.class);
    // From here on, views are bound for clicks only: the activity gets no field, and the stored
    // reference exists only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_gotocomment, "method 'onClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gotoscenery, "method 'onClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container, not a button, is made clickable here; its click goes to the same onClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.rl_scenery_images, "method 'onClick'");
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last listener-only binding; after it the constructor is finished and every required view
    // has been checked.
    view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the views and listeners so the activity no longer reaches the layout through them; it
   * may run only once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the field can be nulled before the view fields are cleared.
    FoodArticleActivity target = this.target;
    // A second call finds target already null and throws, instead of silently clearing again or
    // calling the base cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a failure later in this method still leaves the
    // binding marked as released.
    this.target = null;

    // Every field the constructor assigned is set back to null, required and optional alike, so
    // the activity keeps no view references after unbinding.
    target.mRootview = null;
    target.titleImage = null;
    // Optional fields are cleared too; assigning null is harmless when the lookup had already
    // found nothing.
    target.titleView = null;
    target.toolBarNew = null;
    target.commentBtn = null;
    target.shareBtn = null;
    target.collectionBtn = null;
    target.backBtn = null;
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
    target.masterImageBlk = null;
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
    target.mScenerys = null;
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
    // The other optional field, cleared in the same way.
    target.mEmptyButton = null;
    target.mBottomoButton = null;

    // Each listener closes over the activity, so removing it breaks the path from these views back
    // to the activity; the stored view is then dropped as well.
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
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
    // The listener-only views are detached through their stored references in the same way,
    // because no activity field refers to them.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;

    // The base cleanup runs last, mirroring the constructor, where the base bound its views first.
    super.unbind();
  }
}
