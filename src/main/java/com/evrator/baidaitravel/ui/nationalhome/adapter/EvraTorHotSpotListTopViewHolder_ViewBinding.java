/*
 * Connects the view fields of a top-row holder to the views of its inflated row. The constructor
 * resolves each field's view by id with Utils.findRequiredViewAsType, which fails if a view is
 * missing or has a different type, naming the field in its message. unbind clears the stored
 * holder first and then nulls all seven fields; a second call throws because the holder is already
 * gone.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvraTorHotSpotListTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private EvraTorHotSpotListTopViewHolder target;

  @UiThread
  public EvraTorHotSpotListTopViewHolder_ViewBinding(
      EvraTorHotSpotListTopViewHolder target, View source) {
    this.target = target;

    // All seven ids must exist in the top-row layout with these view types, or the binding cannot
    // be built.
    target.mHotSpotListItemView = Utils.findRequiredViewAsType(source, R.id.hotspotlisttop_itemview, "field 'mHotSpotListItemView'", LinearLayout.class);
    target.mHotSpotListTopImgSdv = Utils.findRequiredViewAsType(source, R.id.sdv_hotspotlist_itemimg, "field 'mHotSpotListTopImgSdv'", SimpleDraweeView.class);
    target.mHotSpotListTopTitleTv = Utils.findRequiredViewAsType(source, R.id.sdv_hotspotlist_itemtitle, "field 'mHotSpotListTopTitleTv'", TextView.class);
    target.mHotSpotListTopItemTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetaillist_item_type, "field 'mHotSpotListTopItemTypeTv'", TextView.class);
    target.mHotSpotListTopItemTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetaillist_item_time, "field 'mHotSpotListTopItemTimeTv'", TextView.class);
    target.mHotSpotListTopItemPeopleSeeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetaillist_item_people_see, "field 'mHotSpotListTopItemPeopleSeeTv'", TextView.class);
    target.mHotSpotListTopItemMediaFlagIv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetaillist_itemmedia_flag, "field 'mHotSpotListTopItemMediaFlagIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvraTorHotSpotListTopViewHolder target = this.target;
    // Throwing here means a second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSpotListItemView = null;
    target.mHotSpotListTopImgSdv = null;
    target.mHotSpotListTopTitleTv = null;
    target.mHotSpotListTopItemTypeTv = null;
    target.mHotSpotListTopItemTimeTv = null;
    target.mHotSpotListTopItemPeopleSeeTv = null;
    target.mHotSpotListTopItemMediaFlagIv = null;
  }
}
