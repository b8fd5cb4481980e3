/*
 * Connects a CityHomeTabHolder to its layout: the constructor finds the tab_container view in the
 * source view and stores it in the holder's tabContainer field, and unbind later clears that field
 * and the held target.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class CityHomeTabDelegate$CityHomeTabHolder_ViewBinding implements Unbinder {
  private CityHomeTabDelegate.CityHomeTabHolder target;

  @UiThread
  public CityHomeTabDelegate$CityHomeTabHolder_ViewBinding(CityHomeTabDelegate.CityHomeTabHolder target,
      View source) {
    this.target = target;

    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeTabDelegate.CityHomeTabHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContainer = null;
  }
}
