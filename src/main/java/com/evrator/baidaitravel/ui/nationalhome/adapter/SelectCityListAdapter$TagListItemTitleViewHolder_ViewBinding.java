/*
 * Connects the city_tip field of SelectCityListAdapter.TagListItemTitleViewHolder to its view and
 * clears it again. The constructor finds the view by id in source and throws if it is missing or
 * is not a TextView. unbind nulls the field and throws IllegalStateException when called a second
 * time.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SelectCityListAdapter$TagListItemTitleViewHolder_ViewBinding implements Unbinder {
  private SelectCityListAdapter.TagListItemTitleViewHolder target;

  @UiThread
  public SelectCityListAdapter$TagListItemTitleViewHolder_ViewBinding(
      SelectCityListAdapter.TagListItemTitleViewHolder target, View source) {
    this.target = target;

    target.city_tip = Utils.findRequiredViewAsType(source, R.id.city_tip, "field 'city_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityListAdapter.TagListItemTitleViewHolder target = this.target;
    // The target is nulled before the field, so a second unbind finds null and throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_tip = null;
  }
}
