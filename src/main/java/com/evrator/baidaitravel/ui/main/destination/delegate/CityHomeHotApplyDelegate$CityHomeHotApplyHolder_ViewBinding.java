/*
 * Fills a CityHomeHotApplyHolder's four view fields by id from the inflated row and nulls them on
 * unbind. Missing or mistyped views fail at construction; calling unbind a second time throws
 * IllegalStateException.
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

public class CityHomeHotApplyDelegate$CityHomeHotApplyHolder_ViewBinding implements Unbinder {
  private CityHomeHotApplyDelegate.CityHomeHotApplyHolder target;

  @UiThread
  public CityHomeHotApplyDelegate$CityHomeHotApplyHolder_ViewBinding(
      CityHomeHotApplyDelegate.CityHomeHotApplyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated call sees null and throws.
    CityHomeHotApplyDelegate.CityHomeHotApplyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.recyclerView = null;
  }
}
