/*
 * Connects the six view fields of SceneryFourAdapterDelegate.AdvertisementViewHolder to views in
 * an item layout and later releases them. The constructor runs first: it keeps the holder as
 * target and fills each field by id. unbind then nulls the same six fields and drops the target,
 * so a second unbind throws.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SceneryFourAdapterDelegate$AdvertisementViewHolder_ViewBinding implements Unbinder {
  private SceneryFourAdapterDelegate.AdvertisementViewHolder target;

  @UiThread
  public SceneryFourAdapterDelegate$AdvertisementViewHolder_ViewBinding(SceneryFourAdapterDelegate.AdvertisementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that message.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemName'", TextView.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'mItemTitle'", TextView.class);
    target.mMucicButton = Utils.findRequiredViewAsType(source, R.id.bt_paly_media, "field 'mMucicButton'", Button.class);
    target.mVpReading = Utils.findRequiredViewAsType(source, R.id.viewpager_reading, "field 'mVpReading'", ViewPager.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.bt_back_left, "field 'mLeft'", ImageView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.bt_back_right, "field 'mRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryFourAdapterDelegate.AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes any repeat call fail at the
    // check above.
    this.target = null;

    target.mItemName = null;
    target.mItemTitle = null;
    target.mMucicButton = null;
    target.mVpReading = null;
    target.mLeft = null;
    target.mRight = null;
  }
}
