/*
 * Finds each required view by id under a root view, casts it, and assigns it to the matching
 * NewMapActivity field, failing with the quoted field name if a view is missing or of the wrong
 * type. unbind nulls those same fields and then lets the base binding release its own. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class NewMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewMapActivity target;

  @UiThread
  public NewMapActivity_ViewBinding(NewMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMapActivity_ViewBinding(NewMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rgChoice = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'rgChoice'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'viewPager'", ViewPager.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.scenicSpot = Utils.findRequiredViewAsType(source, R.id.scenicSpot, "field 'scenicSpot'", RadioButton.class);
    target.hotel = Utils.findRequiredViewAsType(source, R.id.hotel, "field 'hotel'", RadioButton.class);
    target.dish = Utils.findRequiredViewAsType(source, R.id.dish, "field 'dish'", RadioButton.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", RadioButton.class);
    target.hsv_header = Utils.findRequiredViewAsType(source, R.id.hsv_header, "field 'hsv_header'", HorizontalScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    NewMapActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgChoice = null;
    target.viewPager = null;
    target.all = null;
    target.scenicSpot = null;
    target.hotel = null;
    target.dish = null;
    target.shop = null;
    target.hsv_header = null;
    target.mapView = null;

    super.unbind();
  }
}
