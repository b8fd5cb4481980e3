/*
 * Connects the nearby row holder's label, image, title, rating bar, distance and description
 * fields to the views with matching ids in the row. unbind sets those fields back to null. unbind
 * reads and nulls the stored target before clearing the fields, so a holder can be unbound only
 * once.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NearAdapter$NearHolder_ViewBinding implements Unbinder {
  private NearAdapter.NearHolder target;

  @UiThread
  public NearAdapter$NearHolder_ViewBinding(NearAdapter.NearHolder target, View source) {
    // The target is kept only so unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.sdv_pictuer = Utils.findRequiredViewAsType(source, R.id.sdv_pictuer, "field 'sdv_pictuer'", SimpleDraweeView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.item_modulelist_RB = Utils.findRequiredViewAsType(source, R.id.item_modulelist_RB, "field 'item_modulelist_RB'", RatingBar.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAdapter.NearHolder target = this.target;
    // Calling unbind after the target is cleared throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.sdv_pictuer = null;
    target.tv_title_text = null;
    target.item_modulelist_RB = null;
    target.tv_range = null;
    target.tv_describe = null;
  }
}
