/*
 * Binds the fragment's article list view after the base binder has bound its own views, and clears
 * that reference on unbind so the fragment stops holding the view.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment$$ViewBinder;

public class MasterFragment$$ViewBinder<T extends MasterFragment> extends BaseLoadFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Throws with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.master_art_rv, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.master_art_rv, "field 'rvList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.rvList = null;
  }
}
