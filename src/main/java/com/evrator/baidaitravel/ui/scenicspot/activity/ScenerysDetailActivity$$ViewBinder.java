/*
 * Connects the scenic-spot detail screen's widget fields to views in its layout, and sends most of
 * its tap targets to the screen's single onClick(View). bind first lets the BackBaseActivity
 * binder fill the inherited fields. It then looks up each view by resource id, casts it to the
 * field's declared type and stores it on the target, adding a debouncing click listener where a
 * tap is handled. unbind runs the parent's unbind and then clears every field bind assigned, so it
 * pairs with an earlier bind on the same target.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;

/**
 * Typed on the concrete screen class so each assignment below can reach its package-visible widget
 * fields and its onClick method directly, with plain field writes and method calls.
 */
public class ScenerysDetailActivity$$ViewBinder<T extends com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity> extends com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder<T> {
  /**
   * The finder decides how views are located inside source, and target is the object whose fields
   * receive them; every lookup below searches the same source and writes to the same target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs before anything here, so fields declared by BackBaseActivity are
    // bound first; if the parent fails on a missing view, nothing below is assigned.
    super.bind(finder, target, source);

    // One scratch reference is reused for every lookup, and each new lookup overwrites it, so a
    // listener has to be attached before the next lookup replaces the reference.
    View view;
    // A required lookup throws an exception naming the quoted field when the id is absent from the
    // layout. A layout change that drops this id therefore fails at bind time, not later through a
    // null field.
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootview'");
    // castView checks the found view against the field's declared type; a different widget class
    // under this id also fails here, with the same quoted description in the message.
    target.mRootview = finder.castView(view, R.id.rootView, "field 'mRootview'");
    // The description names both the field and the method because this view is stored on the
    // target and also forwards its taps.
    view = finder.findRequiredView(source, R.id.rl_title_image, "field 'titleImage' and method 'onClick'");
    target.titleImage = finder.castView(view, R.id.rl_title_image, "field 'titleImage'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap does not open the same screen twice. The
    // clicked view is forwarded as p0 so onClick can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Optional lookup: when the layout has no view with this id the finder yields null, the cast
    // passes null through unchanged, and the field is left null.
    view = finder.findOptionalView(source, R.id.scenery_images, null);
    target.titleView = finder.castView(view, R.id.scenery_images, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBarNew'");
    target.toolBarNew = finder.castView(view, R.id.toolbar, "field 'toolBarNew'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_oneword, "field 'mOneword'");
    target.mOneword = finder.castView(view, R.id.tv_oneword, "field 'mOneword'");
    // Taps on the visited button also go to onClick. The screen later sets it unclickable once the
    // place counts as visited, and after that these callbacks stop.
    view = finder.findRequiredView(source, R.id.bt_wentto, "field 'wentTo' and method 'onClick'");
    target.wentTo = finder.castView(view, R.id.bt_wentto, "field 'wentTo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wantto_person, "field 'wantToPerson'");
    target.wantToPerson = finder.castView(view, R.id.tv_wantto_person, "field 'wantToPerson'");
    // Also an optional lookup, so the image count label is null in a layout that lacks it.
    view = finder.findOptionalView(source, R.id.tv_imagenums, null);
    target.topImageNums = finder.castView(view, R.id.tv_imagenums, "field 'topImageNums'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'sceneryName'");
    target.sceneryName = finder.castView(view, R.id.tv_nickname, "field 'sceneryName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'sceneryPrice'");
    target.sceneryPrice = finder.castView(view, R.id.tv_price, "field 'sceneryPrice'");
    // The buy text forwards taps to onClick, which opens the ticket screen with the product id and
    // type.
    view = finder.findRequiredView(source, R.id.tv_gotopay, "field 'mGoToPay' and method 'onClick'");
    target.mGoToPay = finder.castView(view, R.id.tv_gotopay, "field 'mGoToPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These two, together with tv_gotopay, are shown or hidden by the screen to switch between a
    // buyable price and a reference-only price.
    view = finder.findRequiredView(source, R.id.tv_noPrice, "field 'mNoGoToPay'");
    target.mNoGoToPay = finder.castView(view, R.id.tv_noPrice, "field 'mNoGoToPay'");
    view = finder.findRequiredView(source, R.id.rl_gototicket, "field 'mBTGoToPay'");
    target.mBTGoToPay = finder.castView(view, R.id.rl_gototicket, "field 'mBTGoToPay'");
    // Taps on the address reach onClick, which opens the map screen for the product.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'sceneryAddress' and method 'onClick'");
    target.sceneryAddress = finder.castView(view, R.id.tv_address, "field 'sceneryAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Taps on the phone number reach onClick, which may open the dialer with that number.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'sceneryPhone' and method 'onClick'");
    target.sceneryPhone = finder.castView(view, R.id.tv_phone, "field 'sceneryPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'sceneryArea'");
    target.sceneryArea = finder.castView(view, R.id.tv_area, "field 'sceneryArea'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'sceneryOpenTime'");
    target.sceneryOpenTime = finder.castView(view, R.id.tv_time, "field 'sceneryOpenTime'");
    // The author's icon forwards taps to onClick, which opens the author's profile using the
    // expert id from the loaded data.
    view = finder.findRequiredView(source, R.id.master_icon, "field 'masterImage' and method 'onClick'");
    target.masterImage = finder.castView(view, R.id.master_icon, "field 'masterImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_master_name, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.tv_master_name, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.tv_master_oneword, "field 'masterOneword'");
    target.masterOneword = finder.castView(view, R.id.tv_master_oneword, "field 'masterOneword'");
    view = finder.findRequiredView(source, R.id.tv_ccenery_name, "field 'sceneryNameTitel'");
    target.sceneryNameTitel = finder.castView(view, R.id.tv_ccenery_name, "field 'sceneryNameTitel'");
    view = finder.findRequiredView(source, R.id.scenery_desc, "field 'sceneryDesc'");
    target.sceneryDesc = finder.castView(view, R.id.scenery_desc, "field 'sceneryDesc'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'mComment'");
    target.mComment = finder.castView(view, R.id.ll_comment, "field 'mComment'");
    view = finder.findRequiredView(source, R.id.prl_comment_scenery, "field 'prComment'");
    target.prComment = finder.castView(view, R.id.prl_comment_scenery, "field 'prComment'");
    view = finder.findRequiredView(source, R.id.rl_gotocomment, "field 'prGoToComment'");
    target.prGoToComment = finder.castView(view, R.id.rl_gotocomment, "field 'prGoToComment'");
    view = finder.findRequiredView(source, R.id.ll_scenerys, "field 'mScenerys'");
    target.mScenerys = finder.castView(view, R.id.ll_scenerys, "field 'mScenerys'");
    view = finder.findRequiredView(source, R.id.item_scenery_tips, "field 'mScenerysTips'");
    target.mScenerysTips = finder.castView(view, R.id.item_scenery_tips, "field 'mScenerysTips'");
    view = finder.findRequiredView(source, R.id.scenery_label, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.scenery_label, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_tips_content, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tv_tips_content, "field 'mTips'");
    view = finder.findRequiredView(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'");
    target.moreSceneryimg1 = finder.castView(view, R.id.more_scenery_image1, "field 'moreSceneryimg1'");
    view = finder.findRequiredView(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'");
    target.moreSceneryimg2 = finder.castView(view, R.id.more_scenery_image2, "field 'moreSceneryimg2'");
    view = finder.findRequiredView(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'");
    target.moreSceneryimg3 = finder.castView(view, R.id.more_scenery_image3, "field 'moreSceneryimg3'");
    view = finder.findRequiredView(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'");
    target.moreScenertName1 = finder.castView(view, R.id.bt_more_scenery_name1, "field 'moreScenertName1'");
    view = finder.findRequiredView(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'");
    target.moreScenertName2 = finder.castView(view, R.id.bt_more_scenery_name2, "field 'moreScenertName2'");
    view = finder.findRequiredView(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'");
    target.moreScenertName3 = finder.castView(view, R.id.bt_more_scenery_name3, "field 'moreScenertName3'");
    view = finder.findRequiredView(source, R.id.rl_other_scenery, "field 'otherScenery'");
    target.otherScenery = finder.castView(view, R.id.rl_other_scenery, "field 'otherScenery'");
    // The screen later puts its own click listener on this button, replacing this one. Until that
    // happens, a tap here reaches onClick, which has no case for this id and only stops playback.
    view = finder.findRequiredView(source, R.id.bt_play_music, "field 'playMusic' and method 'onClick'");
    target.playMusic = finder.castView(view, R.id.bt_play_music, "field 'playMusic'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The jindian, zhusu, gouwu, wanle and xianlu views are optional lookups with no click binding
    // here; the screen attaches its own listener to each of them.
    view = finder.findOptionalView(source, R.id.destination_fragment_function_jindian, null);
    target.destinationFragmentFunctionScenicspot = finder.castView(view, R.id.destination_fragment_function_jindian, "field 'destinationFragmentFunctionScenicspot'");
    view = finder.findOptionalView(source, R.id.destination_fragment_function_zhusu, null);
    target.destinationFragmentFunctionStay = finder.castView(view, R.id.destination_fragment_function_zhusu, "field 'destinationFragmentFunctionStay'");
    // Unlike its neighbours, the meishi view is looked up as required and wired to onClick, so a
    // layout without it fails here even though its field is marked nullable.
    view = finder.findRequiredView(source, R.id.destination_fragment_function_meishi, "method 'onClick'");
    target.destinationFragmentFunctionFood = finder.castView(view, R.id.destination_fragment_function_meishi, "field 'destinationFragmentFunctionFood'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findOptionalView(source, R.id.destination_fragment_function_gouwu, null);
    target.destinationFragmentFunctionShopping = finder.castView(view, R.id.destination_fragment_function_gouwu, "field 'destinationFragmentFunctionShopping'");
    view = finder.findOptionalView(source, R.id.destination_fragment_function_wanle, null);
    target.destinationFragmentFunctionWanle = finder.castView(view, R.id.destination_fragment_function_wanle, "field 'destinationFragmentFunctionWanle'");
    view = finder.findOptionalView(source, R.id.destination_fragment_function_xianlu, null);
    target.destinationFragmentFunctionTraffic = finder.castView(view, R.id.destination_fragment_function_xianlu, "field 'destinationFragmentFunctionTraffic'");
    // view04 and view03 are hidden by the screen together with the area and phone rows when those
    // values are empty.
    view = finder.findRequiredView(source, R.id.view04, "field 'view04'");
    target.view04 = finder.castView(view, R.id.view04, "field 'view04'");
    view = finder.findRequiredView(source, R.id.view03, "field 'view03'");
    target.view03 = finder.castView(view, R.id.view03, "field 'view03'");
    // The empty-state button and text are optional; the screen attaches its retry listener to the
    // button.
    view = finder.findOptionalView(source, R.id.empty_button, null);
    target.mEmptyButton = finder.castView(view, R.id.empty_button, "field 'mEmptyButton'");
    view = finder.findOptionalView(source, R.id.empty_text, null);
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    // The scroll view later receives the screen as its scroll callback target, and the callbacks
    // fade the toolbar as content scrolls.
    view = finder.findRequiredView(source, R.id.sv_biz_detail, "field 'observableScrollView'");
    target.observableScrollView = finder.castView(view, R.id.sv_biz_detail, "field 'observableScrollView'");
    // This field holds the rl_goto_pay_bottom view, which the screen hides and shows together with
    // the comment list.
    view = finder.findRequiredView(source, R.id.rl_goto_pay_bottom, "field 'mCommentTile'");
    target.mCommentTile = finder.castView(view, R.id.rl_goto_pay_bottom, "field 'mCommentTile'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mArtilceTile'");
    target.mArtilceTile = finder.castView(view, R.id.tv_article_title, "field 'mArtilceTile'");
    view = finder.findRequiredView(source, R.id.tv_cankao, "field 'mCanKao'");
    target.mCanKao = finder.castView(view, R.id.tv_cankao, "field 'mCanKao'");
    // From here on the views are only wired for clicks and stored in no field, which is why none
    // of them appears in unbind.
    view = finder.findRequiredView(source, R.id.bt_goto_ticket, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button's tap reaches onClick, which calls onBackPressed.
    view = finder.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_gotocomment, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_gotoscenery, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_scenery_images, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_goto, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The menu button's tap reaches onClick, which opens the share screen with the article's
    // title, brief, link, image and favourite flag.
    view = finder.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three nearby entries each open another detail screen for the matching item of the
    // related product list.
    view = finder.findRequiredView(source, R.id.rl_nearby01, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_nearby02, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_nearby03, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Parent fields are cleared first, then every field this class assigned. Listeners already set
   * on the views are not removed by this method.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the screen object from keeping its views reachable through them;
    // any read of these fields after unbind returns null.
    target.mRootview = null;
    target.titleImage = null;
    target.titleView = null;
    target.toolBarNew = null;
    target.ratingBar = null;
    target.mOneword = null;
    target.wentTo = null;
    target.wantToPerson = null;
    target.topImageNums = null;
    target.sceneryName = null;
    target.sceneryPrice = null;
    target.mGoToPay = null;
    target.mNoGoToPay = null;
    target.mBTGoToPay = null;
    target.sceneryAddress = null;
    target.sceneryPhone = null;
    target.sceneryArea = null;
    target.sceneryOpenTime = null;
    target.masterImage = null;
    target.masterName = null;
    target.masterOneword = null;
    target.sceneryNameTitel = null;
    target.sceneryDesc = null;
    target.mComment = null;
    target.prComment = null;
    target.prGoToComment = null;
    target.mScenerys = null;
    target.mScenerysTips = null;
    target.tabLayout = null;
    target.mTips = null;
    target.moreSceneryimg1 = null;
    target.moreSceneryimg2 = null;
    target.moreSceneryimg3 = null;
    target.moreScenertName1 = null;
    target.moreScenertName2 = null;
    target.moreScenertName3 = null;
    target.otherScenery = null;
    target.playMusic = null;
    target.destinationFragmentFunctionScenicspot = null;
    target.destinationFragmentFunctionStay = null;
    target.destinationFragmentFunctionFood = null;
    target.destinationFragmentFunctionShopping = null;
    target.destinationFragmentFunctionWanle = null;
    target.destinationFragmentFunctionTraffic = null;
    target.view04 = null;
    target.view03 = null;
    target.mEmptyButton = null;
    target.mEmptyText = null;
    target.observableScrollView = null;
    target.mCommentTile = null;
    target.mArtilceTile = null;
    target.mCanKao = null;
  }
}
