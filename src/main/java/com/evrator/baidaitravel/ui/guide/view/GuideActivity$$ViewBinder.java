/*
 * Binds `GuideActivity`'s pager and two buttons by resource id after the base class binds its own
 * views, and clears them again in `unbind`. Both buttons route through a debouncing listener to
 * the same `onClickBeginTravel` method. A missing view makes `findRequiredView` fail with the
 * quoted field description.
 */
package com.evrator.baidaitravel.ui.guide.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BackBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binding runs first, so the base activity's fields are set before this
    // activity's.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewpager_guide, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager_guide, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.btn_begin_travel, "field 'mBtnBeginTravel' and method 'onClickBeginTravel'");
    target.mBtnBeginTravel = finder.castView(view, R.id.btn_begin_travel, "field 'mBtnBeginTravel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBeginTravel();
      }
    });
    // The skip button is wired to the same handler as the begin button, so both leave the guide
    // the same way.
    view = finder.findRequiredView(source, R.id.btn_stpe_over, "field 'mBtnStpeOver' and method 'onClickBeginTravel'");
    target.mBtnStpeOver = finder.castView(view, R.id.btn_stpe_over, "field 'mBtnStpeOver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBeginTravel();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields lets the views be released once the target is unbound.
    target.mViewpager = null;
    target.mBtnBeginTravel = null;
    target.mBtnStpeOver = null;
  }
}
