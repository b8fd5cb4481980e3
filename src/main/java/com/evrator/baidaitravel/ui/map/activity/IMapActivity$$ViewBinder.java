/*
 * Binds the views of IMapActivity's layout to its fields once the base-class binder has run, and
 * releases them again on unbind. bind looks up each required view by resource id in the source,
 * casts it to the field's type and stores it on the target. Four of the views (back button, detail
 * card, navigation button and open-video icon) also get a debounced click listener, and each one
 * forwards to the target's single onClick method, which switches on the view id. unbind calls the
 * base unbind and then nulls every field that bind set.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;

public class IMapActivity$$ViewBinder<T extends IMapActivity> extends BackBaseActivity$$ViewBinder<T> {
  /**
   * The superclass binds first so the base-class fields exist before these are set;
   * findRequiredView throws if the id is absent, and the quoted description names the field (and
   * method) in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.hotel, "field 'hotel'");
    target.hotel = finder.castView(view, R.id.hotel, "field 'hotel'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.scenicSpot, "field 'scenicSpot'");
    target.scenicSpot = finder.castView(view, R.id.scenicSpot, "field 'scenicSpot'");
    view = finder.findRequiredView(source, R.id.shop, "field 'shop'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.dish, "field 'dish'");
    target.dish = finder.castView(view, R.id.dish, "field 'dish'");
    view = finder.findRequiredView(source, R.id.leisure, "field 'leisure'");
    target.leisure = finder.castView(view, R.id.leisure, "field 'leisure'");
    view = finder.findRequiredView(source, R.id.btn_goback, "field 'btnGoback' and method 'onClick'");
    target.btnGoback = finder.castView(view, R.id.btn_goback, "field 'btnGoback'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so onClick runs once per tap burst
    // rather than once per touch event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_screen, "field 'rlScreen'");
    target.rlScreen = finder.castView(view, R.id.rl_screen, "field 'rlScreen'");
    view = finder.findRequiredView(source, R.id.sdv_pictuer, "field 'sdvPictuer'");
    target.sdvPictuer = finder.castView(view, R.id.sdv_pictuer, "field 'sdvPictuer'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.rl_bottomlayout, "field 'rlBottomLayout'");
    target.rlBottomLayout = finder.castView(view, R.id.rl_bottomlayout, "field 'rlBottomLayout'");
    // The bottom card's container gets the same forwarding listener; onClick distinguishes it from
    // the other three by R.id.rl_for_detail.
    view = finder.findRequiredView(source, R.id.rl_for_detail, "field 'rl_for_detail' and method 'onClick'");
    target.rl_for_detail = finder.castView(view, R.id.rl_for_detail, "field 'rl_for_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_choice, "field 'rgChoice'");
    target.rgChoice = finder.castView(view, R.id.rg_choice, "field 'rgChoice'");
    // All four listeners call the same target.onClick, so adding another clickable view needs both
    // a listener here and a matching case in that switch.
    view = finder.findRequiredView(source, R.id.bt_navigation, "field 'bt_Navigation' and method 'onClick'");
    target.bt_Navigation = finder.castView(view, R.id.bt_navigation, "field 'bt_Navigation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_video, "field 'ivOpenVideo' and method 'onClick'");
    target.ivOpenVideo = finder.castView(view, R.id.iv_open_video, "field 'ivOpenVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing each field after the base unbind means the activity no longer holds its views once
   * unbinding has run.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
