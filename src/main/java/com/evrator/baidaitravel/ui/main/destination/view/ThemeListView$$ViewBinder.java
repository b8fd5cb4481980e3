/*
 * Binds the target's itemXrvList field to the R.id.item_xrv_list view found in the source, and
 * unbind sets that field back to null.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;

public class ThemeListView$$ViewBinder<T extends ThemeListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent instead of returning null; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.item_xrv_list, "field 'itemXrvList'");
    target.itemXrvList = finder.castView(view, R.id.item_xrv_list, "field 'itemXrvList'");
  }

  @Override public void unbind(T target) {
    target.itemXrvList = null;
  }
}
