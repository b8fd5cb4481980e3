/*
 * Binds `ChooseDestinationActivity`'s city tag layout, close text and scroll view after the base
 * class binds its own views, and clears them in `unbind`. The close text's clicks go through a
 * debouncing listener to the activity's `onClick`, which receives the clicked view.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

public class ChooseDestinationActivity$$ViewBinder<T extends ChooseDestinationActivity> extends BackBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.choose_destination_FL, "field 'chooseDestinationFL'");
    target.chooseDestinationFL = finder.castView(view, R.id.choose_destination_FL, "field 'chooseDestinationFL'");
    view = finder.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    target.closeTv = finder.castView(view, R.id.close_tv, "field 'closeTv'");
    // This is the listener `performClick` in the activity triggers, so programmatic and user
    // clicks take the same path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields releases the views after unbinding.
    target.chooseDestinationFL = null;
    target.closeTv = null;
    target.mScrollView = null;
  }
}
