/*
 * Binds the text view and the tip view for the holder of `AllTravelDetailQuanDelegate` by layout
 * id, and clears both on `unbind`. Unbinding twice throws because the stored holder is already
 * null.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class AllTravelDetailQuanDelegate$AllTravelDetailQuanHolder_ViewBinding implements Unbinder {
  private AllTravelDetailQuanDelegate.AllTravelDetailQuanHolder target;

  @UiThread
  public AllTravelDetailQuanDelegate$AllTravelDetailQuanHolder_ViewBinding(AllTravelDetailQuanDelegate.AllTravelDetailQuanHolder target,
      View source) {
    this.target = target;

    // Throws `IllegalStateException` naming the field if either id is missing or is not a
    // `TextView`.
    target.alltravelquanTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'alltravelquanTv'", TextView.class);
    target.alltravelquantipTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'alltravelquantipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailQuanDelegate.AllTravelDetailQuanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alltravelquanTv = null;
    target.alltravelquantipTv = null;
  }
}
