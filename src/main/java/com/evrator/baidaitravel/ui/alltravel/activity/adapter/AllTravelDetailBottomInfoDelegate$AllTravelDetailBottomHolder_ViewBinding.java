/*
 * ButterKnife binding for AllTravelDetailBottomHolder. It finds the go_home_container view as a
 * LinearLayout and stores it in goHomeContainer, and unbind clears the field again.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class AllTravelDetailBottomInfoDelegate$AllTravelDetailBottomHolder_ViewBinding implements Unbinder {
  private AllTravelDetailBottomInfoDelegate.AllTravelDetailBottomHolder target;

  @UiThread
  public AllTravelDetailBottomInfoDelegate$AllTravelDetailBottomHolder_ViewBinding(AllTravelDetailBottomInfoDelegate.AllTravelDetailBottomHolder target,
      View source) {
    this.target = target;

    // Throws if go_home_container is missing from the inflated layout or is not a LinearLayout.
    target.goHomeContainer = Utils.findRequiredViewAsType(source, R.id.go_home_container, "field 'goHomeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailBottomInfoDelegate.AllTravelDetailBottomHolder target = this.target;
    // The target is cleared right after this check, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goHomeContainer = null;
  }
}
