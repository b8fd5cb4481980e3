/*
 * Fills the four view fields of a travel-guide holder by finding each view by resource id in the
 * given view and casting it to its declared type. unbind() then nulls those fields and drops its
 * own reference to the holder. The constructor must run before unbind(), and unbind() works only
 * once.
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

public class NationalHomeHotDestinationDelegate$CityHomeTravelGuideHolder_ViewBinding implements Unbinder {
  private NationalHomeHotDestinationDelegate.CityHomeTravelGuideHolder target;

  @UiThread
  public NationalHomeHotDestinationDelegate$CityHomeTravelGuideHolder_ViewBinding(NationalHomeHotDestinationDelegate.CityHomeTravelGuideHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is missing from source or the view found has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalHomeHotDestinationDelegate.CityHomeTravelGuideHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.recyclerView = null;
  }
}
