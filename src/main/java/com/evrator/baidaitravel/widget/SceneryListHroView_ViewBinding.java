/*
 * Assigns the target's mMenuRv from the rv_menu view found under a given root, and sets it back to
 * null on unbind.
 */
package com.evrator.baidaitravel.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SceneryListHroView_ViewBinding implements Unbinder {
  private SceneryListHroView target;

  @UiThread
  public SceneryListHroView_ViewBinding(SceneryListHroView target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public SceneryListHroView_ViewBinding(SceneryListHroView target, View view) {
    this.target = target;

    target.mMenuRv = Utils.findRequiredViewAsType(view, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryListHroView target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuRv = null;
  }
}
