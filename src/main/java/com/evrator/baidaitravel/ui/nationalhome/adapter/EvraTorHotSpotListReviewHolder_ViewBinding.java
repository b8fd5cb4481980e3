/*
 * Connects the view fields of a recommended-row holder to the views inside its inflated row. The
 * constructor looks up each field's view by id with Utils.findRequiredViewAsType, which fails when
 * a view is missing or has a different type; the quoted field name is used in that error message.
 * unbind releases the holder and nulls every field, and it may be called only once per binding.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvraTorHotSpotListReviewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the binding as
   * cleared.
   */
  private EvraTorHotSpotListReviewHolder target;

  @UiThread
  public EvraTorHotSpotListReviewHolder_ViewBinding(EvraTorHotSpotListReviewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all eight ids with these view types,
    // or construction fails.
    target.mHotSpotListReviewItemView = Utils.findRequiredViewAsType(source, R.id.hotspotlist_reviewtitemview, "field 'mHotSpotListReviewItemView'", RelativeLayout.class);
    target.mHotSpotListReviewImgSdv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_recomment_item_img, "field 'mHotSpotListReviewImgSdv'", SimpleDraweeView.class);
    target.mHotSpotListReviewTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_item_title, "field 'mHotSpotListReviewTitleTv'", TextView.class);
    target.mHotSpotListReviewItemTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_item_type, "field 'mHotSpotListReviewItemTypeTv'", TextView.class);
    target.mHotSpotListReviewItemTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_item_time, "field 'mHotSpotListReviewItemTimeTv'", TextView.class);
    target.mHotSpotListReviewItemPeopleSeeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_item_people_see, "field 'mHotSpotListReviewItemPeopleSeeTv'", TextView.class);
    target.mHotSpotlistTitleLL = Utils.findRequiredViewAsType(source, R.id.hotspotlist_review_titlell, "field 'mHotSpotlistTitleLL'", LinearLayout.class);
    target.mHotSpotMidiaFlag = Utils.findRequiredViewAsType(source, R.id.tv_hotspotlist_recomment_item_mediaflag, "field 'mHotSpotMidiaFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvraTorHotSpotListReviewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the holder is released even though its fields are nulled
    // afterwards through the local copy.
    this.target = null;

    target.mHotSpotListReviewItemView = null;
    target.mHotSpotListReviewImgSdv = null;
    target.mHotSpotListReviewTitleTv = null;
    target.mHotSpotListReviewItemTypeTv = null;
    target.mHotSpotListReviewItemTimeTv = null;
    target.mHotSpotListReviewItemPeopleSeeTv = null;
    target.mHotSpotlistTitleLL = null;
    target.mHotSpotMidiaFlag = null;
  }
}
