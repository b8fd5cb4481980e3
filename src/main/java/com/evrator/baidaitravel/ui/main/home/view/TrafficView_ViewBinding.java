/*
 * Assigns TrafficView's three bound fields to views found by id in a source view, then clears them
 * again when unbind is called. The one-argument constructor uses the target itself as the source.
 * ButterKnife's findRequired calls throw if an id is missing or if the found view is of the wrong
 * type, so binding fails at construction rather than leaving a null field.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.DrawableCenterTextView;

public class TrafficView_ViewBinding implements Unbinder {

  private TrafficView target;

  @UiThread
  public TrafficView_ViewBinding(TrafficView target) {
    this(target, target);
  }

  @UiThread
  public TrafficView_ViewBinding(TrafficView target, View source) {
    this.target = target;

    target.homeFragmentAirplane = Utils
        .findRequiredViewAsType(source, R.id.home_fragment_airplane, "field 'homeFragmentAirplane'",
            DrawableCenterTextView.class);
    target.hLine = Utils.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.homeFragmentTrain = Utils
        .findRequiredViewAsType(source, R.id.home_fragment_train, "field 'homeFragmentTrain'",
            DrawableCenterTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrafficView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeFragmentAirplane = null;
    target.hLine = null;
    target.homeFragmentTrain = null;
  }
}
