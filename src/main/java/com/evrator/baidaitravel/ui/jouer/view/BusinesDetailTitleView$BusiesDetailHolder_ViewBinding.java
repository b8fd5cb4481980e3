/*
 * Binds BusiesDetailHolder's three view fields to views found by id in the row layout, and clears
 * them on unbind. findRequiredViewAsType fails if an id is missing or the view has another type,
 * naming the field in its message.
 */
package com.evrator.baidaitravel.ui.jouer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class BusinesDetailTitleView$BusiesDetailHolder_ViewBinding implements Unbinder {
  private BusinesDetailTitleView.BusiesDetailHolder target;

  @UiThread
  public BusinesDetailTitleView$BusiesDetailHolder_ViewBinding(BusinesDetailTitleView.BusiesDetailHolder target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.testbtn, "field 'moreBtn'", TextView.class);
    target.test_text = Utils.findRequiredViewAsType(source, R.id.test_text, "field 'test_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null; target is cleared before the fields
    // so this binding keeps no reference to the holder.
    BusinesDetailTitleView.BusiesDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.moreBtn = null;
    target.test_text = null;
  }
}
