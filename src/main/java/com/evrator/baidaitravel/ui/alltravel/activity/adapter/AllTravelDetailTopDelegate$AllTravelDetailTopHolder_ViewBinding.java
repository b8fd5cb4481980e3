/*
 * Binds the eight views of the top detail row into an AllTravelDetailTopHolder, and later releases
 * them. The constructor looks up each view by id inside the source view, casts it to the expected
 * type and writes it straight into the holder's field. unbind nulls every one of those fields and
 * drops the holder reference, so each binding can be released only once.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AllTravelDetailTopDelegate$AllTravelDetailTopHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private AllTravelDetailTopDelegate.AllTravelDetailTopHolder target;

  @UiThread
  public AllTravelDetailTopDelegate$AllTravelDetailTopHolder_ViewBinding(AllTravelDetailTopDelegate.AllTravelDetailTopHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or holds a view of another type, binding
    // fails instead of leaving the field null. The quoted string names the field in that failure.
    target.palyContainer = Utils.findRequiredViewAsType(source, R.id.paly_container, "field 'palyContainer'", RelativeLayout.class);
    target.startPlayBtn = Utils.findRequiredViewAsType(source, R.id.center_start, "field 'startPlayBtn'", ImageView.class);
    target.videoLogo = Utils.findRequiredViewAsType(source, R.id.alltravel_top_sdv, "field 'videoLogo'", SimpleDraweeView.class);
    target.alltraveltopaddressTv = Utils.findRequiredViewAsType(source, R.id.alltravel_top_address, "field 'alltraveltopaddressTv'", TextView.class);
    target.alltraveltopdetaildesTv = Utils.findRequiredViewAsType(source, R.id.alltravel_top_detaildes, "field 'alltraveltopdetaildesTv'", TextView.class);
    target.voteNum = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'voteNum'", TextView.class);
    target.browseNum = Utils.findRequiredViewAsType(source, R.id.browse_num, "field 'browseNum'", TextView.class);
    target.alltraveltopvotTv = Utils.findRequiredViewAsType(source, R.id.alltravel_top_vot, "field 'alltraveltopvotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailTopDelegate.AllTravelDetailTopHolder target = this.target;
    // A repeated unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyContainer = null;
    target.startPlayBtn = null;
    target.videoLogo = null;
    target.alltraveltopaddressTv = null;
    target.alltraveltopdetaildesTv = null;
    target.voteNum = null;
    target.browseNum = null;
    target.alltraveltopvotTv = null;
  }
}
