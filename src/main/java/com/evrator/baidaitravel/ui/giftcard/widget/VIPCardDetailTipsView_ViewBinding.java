/*
 * Binds tipsContainer of the tips view to the tips_container child found in a source view. unbind
 * clears the field, and a second unbind throws.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class VIPCardDetailTipsView_ViewBinding implements Unbinder {
  private VIPCardDetailTipsView target;

  @UiThread
  public VIPCardDetailTipsView_ViewBinding(VIPCardDetailTipsView target) {
    // The target itself is the source view, so the lookup searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public VIPCardDetailTipsView_ViewBinding(VIPCardDetailTipsView target, View source) {
    this.target = target;

    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.tips_container, "field 'tipsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCardDetailTipsView target = this.target;
    // The target is cleared below, so this check makes repeated unbinds fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsContainer = null;
  }
}
