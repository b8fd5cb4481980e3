package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of ScenerysDetailActivity (ButterKnife 8 form).
 */
public class ScenerysDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScenerysDetailActivity target;
  private View viewtv_goto;
  private View viewtv_gotopay;
  private View viewbt_goto_ticket;
  private View viewtv_address;
  private View viewtv_phone;
  private View viewrl_nearby01;
  private View viewbt_gotoscenery;
  private View viewbt_wentto;
  private View viewbt_gotocomment;
  private View viewbt_back;
  private View viewbt_menu;
  private View viewmaster_icon;
  private View viewrl_scenery_images;
  private View viewrl_nearby02;
  private View viewrl_nearby03;
  private View viewrl_title_image;
  private View viewbt_play_music;
  private View viewdestination_fragment_function_meishi;

  public ScenerysDetailActivity_ViewBinding(final ScenerysDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootview'", RelativeLayout.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
    target.wentTo = Utils.findRequiredViewAsType(source, R.id.bt_wentto, "field 'wentTo'", ImageView.class);
    target.wantToPerson = Utils.findRequiredViewAsType(source, R.id.tv_wantto_person, "field 'wantToPerson'", TextView.class);
    target.topImageNums = Utils.findOptionalViewAsType(source, R.id.tv_imagenums, "field 'topImageNums'", TextView.class);
    target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'sceneryName'", TextView.class);
    target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'sceneryPrice'", TextView.class);
    target.sceneryAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    target.sceneryPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    target.sceneryArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'sceneryArea'", TextView.class);
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
    target.masterImage = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterImage'", SimpleDraweeView.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'masterName'", TextView.class);
    target.masterOneword = Utils.findRequiredViewAsType(source, R.id.tv_master_oneword, "field 'masterOneword'", TextView.class);
    target.sceneryNameTitel = Utils.findRequiredViewAsType(source, R.id.tv_ccenery_name, "field 'sceneryNameTitel'", TextView.class);
    target.sceneryDesc = Utils.findRequiredViewAsType(source, R.id.scenery_desc, "field 'sceneryDesc'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
    target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
    target.prGoToComment = Utils.findRequiredViewAsType(source, R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
    target.mScenerys = Utils.findRequiredViewAsType(source, R.id.ll_scenerys, "field 'mScenerys'", LinearLayout.class);
    target.mScenerysTips = Utils.findRequiredViewAsType(source, R.id.item_scenery_tips, "field 'mScenerysTips'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.scenery_label, "field 'tabLayout'", TagLinearLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTips'", TextView.class);
    target.moreSceneryimg1 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'", SimpleDraweeView.class);
    target.moreSceneryimg2 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'", SimpleDraweeView.class);
    target.moreSceneryimg3 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'", SimpleDraweeView.class);
    target.moreScenertName1 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'", TextView.class);
    target.moreScenertName2 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'", TextView.class);
    target.moreScenertName3 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'", TextView.class);
    target.otherScenery = Utils.findRequiredViewAsType(source, R.id.rl_other_scenery, "field 'otherScenery'", RelativeLayout.class);
    target.playMusic = Utils.findRequiredViewAsType(source, R.id.bt_play_music, "field 'playMusic'", Button.class);
    target.destinationFragmentFunctionScenicspot = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_jindian, "field 'destinationFragmentFunctionScenicspot'", TextView.class);
    target.destinationFragmentFunctionStay = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_zhusu, "field 'destinationFragmentFunctionStay'", TextView.class);
    target.destinationFragmentFunctionFood = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_meishi, "field 'destinationFragmentFunctionFood'", TextView.class);
    target.destinationFragmentFunctionShopping = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_gouwu, "field 'destinationFragmentFunctionShopping'", TextView.class);
    target.destinationFragmentFunctionWanle = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_wanle, "field 'destinationFragmentFunctionWanle'", TextView.class);
    target.destinationFragmentFunctionTraffic = Utils.findOptionalViewAsType(source, R.id.destination_fragment_function_xianlu, "field 'destinationFragmentFunctionTraffic'", TextView.class);
    target.view04 = Utils.findRequiredViewAsType(source, R.id.view04, "field 'view04'", TextView.class);
    target.view03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'view03'", TextView.class);
    target.mEmptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'observableScrollView'", ObservableScrollView.class);
    target.mCommentTile = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_bottom, "field 'mCommentTile'", RelativeLayout.class);
    target.mArtilceTile = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mArtilceTile'", TextView.class);
    target.mCanKao = Utils.findRequiredViewAsType(source, R.id.tv_cankao, "field 'mCanKao'", TextView.class);
    target.mGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_gotopay, "field 'mGoToPay'", TextView.class);
    target.mNoGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_noPrice, "field 'mNoGoToPay'", TextView.class);
    target.mBTGoToPay = Utils.findRequiredViewAsType(source, R.id.rl_gototicket, "field 'mBTGoToPay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto, "method 'onClick'");
    viewtv_goto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotopay, "method 'onClick'");
    viewtv_gotopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goto_ticket, "method 'onClick'");
    viewbt_goto_ticket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewtv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    viewtv_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby01, "method 'onClick'");
    viewrl_nearby01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gotoscenery, "method 'onClick'");
    viewbt_gotoscenery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wentto, "method 'onClick'");
    viewbt_wentto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gotocomment, "method 'onClick'");
    viewbt_gotocomment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    viewbt_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    viewbt_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_icon, "method 'onClick'");
    viewmaster_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scenery_images, "method 'onClick'");
    viewrl_scenery_images = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby02, "method 'onClick'");
    viewrl_nearby02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby03, "method 'onClick'");
    viewrl_nearby03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_image, "method 'onClick'");
    viewrl_title_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_play_music, "method 'onClick'");
    viewbt_play_music = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_fragment_function_meishi, "method 'onClick'");
    viewdestination_fragment_function_meishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenerysDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootview = null;
    target.titleImage = null;
    target.titleView = null;
    target.toolBarNew = null;
    target.mOneword = null;
    target.wentTo = null;
    target.wantToPerson = null;
    target.topImageNums = null;
    target.sceneryName = null;
    target.sceneryPrice = null;
    target.sceneryAddress = null;
    target.sceneryPhone = null;
    target.sceneryArea = null;
    target.sceneryOpenTime = null;
    target.masterImage = null;
    target.masterName = null;
    target.masterOneword = null;
    target.sceneryNameTitel = null;
    target.sceneryDesc = null;
    target.ratingBar = null;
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
    target.mGoToPay = null;
    target.mNoGoToPay = null;
    target.mBTGoToPay = null;
    viewtv_goto.setOnClickListener(null);
    viewtv_goto = null;
    viewtv_gotopay.setOnClickListener(null);
    viewtv_gotopay = null;
    viewbt_goto_ticket.setOnClickListener(null);
    viewbt_goto_ticket = null;
    viewtv_address.setOnClickListener(null);
    viewtv_address = null;
    viewtv_phone.setOnClickListener(null);
    viewtv_phone = null;
    viewrl_nearby01.setOnClickListener(null);
    viewrl_nearby01 = null;
    viewbt_gotoscenery.setOnClickListener(null);
    viewbt_gotoscenery = null;
    viewbt_wentto.setOnClickListener(null);
    viewbt_wentto = null;
    viewbt_gotocomment.setOnClickListener(null);
    viewbt_gotocomment = null;
    viewbt_back.setOnClickListener(null);
    viewbt_back = null;
    viewbt_menu.setOnClickListener(null);
    viewbt_menu = null;
    viewmaster_icon.setOnClickListener(null);
    viewmaster_icon = null;
    viewrl_scenery_images.setOnClickListener(null);
    viewrl_scenery_images = null;
    viewrl_nearby02.setOnClickListener(null);
    viewrl_nearby02 = null;
    viewrl_nearby03.setOnClickListener(null);
    viewrl_nearby03 = null;
    viewrl_title_image.setOnClickListener(null);
    viewrl_title_image = null;
    viewbt_play_music.setOnClickListener(null);
    viewbt_play_music = null;
    viewdestination_fragment_function_meishi.setOnClickListener(null);
    viewdestination_fragment_function_meishi = null;

    super.unbind();
  }
}
