package com.evrator.baidaitravel.ui.map.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of IMapActivity (ButterKnife 8 form).
 */
public class IMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IMapActivity target;
  private View viewbtn_goback;
  private View viewbt_navigation;
  private View viewiv_open_video;
  private View viewrl_for_detail;

  public IMapActivity_ViewBinding(final IMapActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.hotel = Utils.findRequiredViewAsType(source, R.id.hotel, "field 'hotel'", RadioButton.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.scenicSpot = Utils.findRequiredViewAsType(source, R.id.scenicSpot, "field 'scenicSpot'", RadioButton.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", RadioButton.class);
    target.dish = Utils.findRequiredViewAsType(source, R.id.dish, "field 'dish'", RadioButton.class);
    target.leisure = Utils.findRequiredViewAsType(source, R.id.leisure, "field 'leisure'", RadioButton.class);
    target.btnGoback = Utils.findRequiredViewAsType(source, R.id.btn_goback, "field 'btnGoback'", ImageView.class);
    target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    target.sdvPictuer = Utils.findRequiredViewAsType(source, R.id.sdv_pictuer, "field 'sdvPictuer'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottomlayout, "field 'rlBottomLayout'", RelativeLayout.class);
    target.rl_for_detail = Utils.findRequiredViewAsType(source, R.id.rl_for_detail, "field 'rl_for_detail'", RelativeLayout.class);
    target.rgChoice = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'rgChoice'", RadioGroup.class);
    target.bt_Navigation = Utils.findRequiredViewAsType(source, R.id.bt_navigation, "field 'bt_Navigation'", TextView.class);
    target.ivOpenVideo = Utils.findRequiredViewAsType(source, R.id.iv_open_video, "field 'ivOpenVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_goback, "method 'onClick'");
    viewbtn_goback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_navigation, "method 'onClick'");
    viewbt_navigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_video, "method 'onClick'");
    viewiv_open_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_for_detail, "method 'onClick'");
    viewrl_for_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.hotel = null;
    target.all = null;
    target.scenicSpot = null;
    target.shop = null;
    target.dish = null;
    target.leisure = null;
    target.btnGoback = null;
    target.rlScreen = null;
    target.sdvPictuer = null;
    target.tvName = null;
    target.tvDetail = null;
    target.rlBottomLayout = null;
    target.rl_for_detail = null;
    target.rgChoice = null;
    target.bt_Navigation = null;
    target.ivOpenVideo = null;
    viewbtn_goback.setOnClickListener(null);
    viewbtn_goback = null;
    viewbt_navigation.setOnClickListener(null);
    viewbt_navigation = null;
    viewiv_open_video.setOnClickListener(null);
    viewiv_open_video = null;
    viewrl_for_detail.setOnClickListener(null);
    viewrl_for_detail = null;

    super.unbind();
  }
}
