/*
 * Connects AdvertListView to its layout: bind finds the required item_xrv_list view in source and
 * stores it in itemXrvList, failing when that view is absent, and unbind sets the field back to
 * null.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;

public class AdvertListView$$ViewBinder<T extends AdvertListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_xrv_list, "field 'itemXrvList'");
    target.itemXrvList = finder.castView(view, R.id.item_xrv_list, "field 'itemXrvList'");
  }

  @Override public void unbind(T target) {
    target.itemXrvList = null;
  }
}
