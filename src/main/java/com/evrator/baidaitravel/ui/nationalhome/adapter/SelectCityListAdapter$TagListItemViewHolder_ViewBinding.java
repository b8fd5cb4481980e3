/*
 * Connects the tvScenicName field of SelectCityListAdapter.TagListItemViewHolder to the view with
 * id city_name, which is a different name from the field. The constructor throws if that view is
 * missing or is not a TextView. unbind clears the field once and throws IllegalStateException on
 * any later call.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SelectCityListAdapter$TagListItemViewHolder_ViewBinding implements Unbinder {
  private SelectCityListAdapter.TagListItemViewHolder target;

  @UiThread
  public SelectCityListAdapter$TagListItemViewHolder_ViewBinding(
      SelectCityListAdapter.TagListItemViewHolder target, View source) {
    this.target = target;

    target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'tvScenicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityListAdapter.TagListItemViewHolder target = this.target;
    // Null target marks bindings already released, so repeated unbind calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScenicName = null;
  }
}
