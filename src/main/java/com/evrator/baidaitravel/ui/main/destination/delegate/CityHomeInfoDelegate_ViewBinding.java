/*
 * Connects a CityHomeInfoDelegate to its layout. The constructor looks up each required child view
 * by id, casts it and stores it in the matching target field. For the name row, the detail button
 * and the city row, it also installs a click listener that forwards to target.onClick. The fields
 * view2131297579, view2131296775 and view2131297885 keep those three views so unbind can remove
 * their listeners. unbind clears every field and may be called only once.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.widget.CityHomeTypeBannerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeInfoDelegate_ViewBinding implements Unbinder {
  private CityHomeInfoDelegate target;

  private View view2131297579;

  private View view2131296775;

  private View view2131297885;

  @UiThread
  public CityHomeInfoDelegate_ViewBinding(CityHomeInfoDelegate target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public CityHomeInfoDelegate_ViewBinding(final CityHomeInfoDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, naming the field in the message.
    target.infoLogo = Utils.findRequiredViewAsType(source, R.id.city_logo, "field 'infoLogo'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.name_container, "field 'nameContainer' and method 'onClick'");
    target.nameContainer = Utils.castView(view, R.id.name_container, "field 'nameContainer'", LinearLayout.class);
    view2131297579 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next posted task
    // runs, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cityNameView = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameView'", TextView.class);
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.name_arrow, "field 'nameArrow'", ImageView.class);
    target.cityNameViewPin = Utils.findRequiredViewAsType(source, R.id.city_name_pinyin, "field 'cityNameViewPin'", TextView.class);
    target.weatherCityName = Utils.findRequiredViewAsType(source, R.id.destination_fragment_city_name, "field 'weatherCityName'", TextView.class);
    target.WeatherInfo = Utils.findRequiredViewAsType(source, R.id.destination_fragment_weather_info, "field 'WeatherInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_btn, "field 'detailBtn' and method 'onClick'");
    target.detailBtn = Utils.castView(view, R.id.detail_btn, "field 'detailBtn'", TextView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onClick'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.typeContainer = Utils.findRequiredViewAsType(source, R.id.type_container, "field 'typeContainer'", CityHomeTypeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeInfoDelegate target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLogo = null;
    target.nameContainer = null;
    target.cityNameView = null;
    target.nameArrow = null;
    target.cityNameViewPin = null;
    target.weatherCityName = null;
    target.WeatherInfo = null;
    target.detailBtn = null;
    target.rlCity = null;
    target.container = null;
    target.typeContainer = null;

    // Removing the listeners drops their references to target, so these views no longer reach the
    // delegate.
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
  }
}
