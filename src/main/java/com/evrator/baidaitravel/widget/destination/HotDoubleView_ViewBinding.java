/*
 * Fills HotDoubleView.gl_food with the GridLayout found under gl_food in source, and throws if the
 * view is missing or has another type; unbind clears the field and throws if it is called a second
 * time.
 */
package com.evrator.baidaitravel.widget.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class HotDoubleView_ViewBinding implements Unbinder {
  private HotDoubleView target;

  @UiThread
  public HotDoubleView_ViewBinding(HotDoubleView target) {
    // The one-argument form searches the target itself, which holds the layout it inflated.
    this(target, target);
  }

  @UiThread
  public HotDoubleView_ViewBinding(HotDoubleView target, View source) {
    this.target = target;

    target.gl_food = Utils.findRequiredViewAsType(source, R.id.gl_food, "field 'gl_food'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDoubleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl_food = null;
  }
}
