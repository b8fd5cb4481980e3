/*
 * Connects a CityHomeTravelGuideHolder to its layout by finding four views in the source view and
 * assigning them to the holder's fields; unbind reverses this by clearing the held target and
 * nulling those same four fields.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class CityHomeTravelGuideDelegate$CityHomeTravelGuideHolder_ViewBinding implements Unbinder {
  private CityHomeTravelGuideDelegate.CityHomeTravelGuideHolder target;

  @UiThread
  public CityHomeTravelGuideDelegate$CityHomeTravelGuideHolder_ViewBinding(CityHomeTravelGuideDelegate.CityHomeTravelGuideHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class, and the quoted field name goes into that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeTravelGuideDelegate.CityHomeTravelGuideHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw above instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.recyclerView = null;
  }
}
