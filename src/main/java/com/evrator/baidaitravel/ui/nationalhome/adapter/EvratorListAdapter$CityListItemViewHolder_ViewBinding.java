/*
 * Connects an EvratorListAdapter.CityListItemViewHolder to the views of its row. The constructor
 * looks up each view by id in source and stores it in the holder's matching field, and unbind sets
 * those fields to null exactly once.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvratorListAdapter$CityListItemViewHolder_ViewBinding implements Unbinder {
  private EvratorListAdapter.CityListItemViewHolder target;

  @UiThread
  public EvratorListAdapter$CityListItemViewHolder_ViewBinding(
      EvratorListAdapter.CityListItemViewHolder target, View source) {
    this.target = target;

    // target.itemView here is the holder's own declared field, which hides
    // RecyclerView.ViewHolder.itemView. Strings such as "field 'itemView'" describe the field in
    // the error raised when a required id is missing from source.
    target.itemView = Utils.findRequiredView(source, R.id.item_list_rv_RL, "field 'itemView'");
    target.sdImageView = Utils.findRequiredViewAsType(source, R.id.background_imageview, "field 'sdImageView'", SimpleDraweeView.class);
    target.tvListTile = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'tvListTile'", TextView.class);
    target.tvlistBrife = Utils.findRequiredViewAsType(source, R.id.item_list_rv_brief_TV, "field 'tvlistBrife'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_list_price, "field 'tvPrice'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.view_gap, "field 'tvGap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvratorListAdapter.CityListItemViewHolder target = this.target;
    // target is cleared before the fields, so unbind works only once; a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.sdImageView = null;
    target.tvListTile = null;
    target.tvlistBrife = null;
    target.tvPrice = null;
      target.tvGap = null;
  }
}
