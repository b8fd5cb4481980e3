/*
 * Connects the four view fields of the top-list delegate's holder to views under its row and later
 * releases them. The constructor finds tv_title, sub_title, tv_more and recyclerView inside
 * source, and ButterKnife.bind in the holder locates this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class NationalTopDelegate$CityHomeTravelGuideHolder_ViewBinding implements Unbinder {
  private NationalTopDelegate.CityHomeTravelGuideHolder target;

  @UiThread
  public NationalTopDelegate$CityHomeTravelGuideHolder_ViewBinding(
      NationalTopDelegate.CityHomeTravelGuideHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another class, so
    // city_home_travel_guide must keep all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalTopDelegate.CityHomeTravelGuideHolder target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.recyclerView = null;
  }
}
