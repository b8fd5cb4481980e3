/*
 * Looks up ten child views of a scenery item view by resource id and stores them in the fields of
 * its holder, then clears those fields on unbind. The constructor fills every field at once, so
 * the holder is usable as soon as it returns. The unbind method may run only once: it clears the
 * stored target, so a second call finds it null and throws.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryThreeAdapterDelegate$AdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; a null value marks the bindings as cleared.
   */
  private SceneryThreeAdapterDelegate.AdvertisementViewHolder target;

  @UiThread
  public SceneryThreeAdapterDelegate$AdvertisementViewHolder_ViewBinding(SceneryThreeAdapterDelegate.AdvertisementViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so an absent id or a view of another class fails here.
    // The quoted field description names the field in that error.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemName'", TextView.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'mItemTitle'", TextView.class);
    target.mMucicButton = Utils.findRequiredViewAsType(source, R.id.bt_paly_media, "field 'mMucicButton'", Button.class);
    target.mSceneryImage = Utils.findRequiredViewAsType(source, R.id.iv_scenerys, "field 'mSceneryImage'", SimpleDraweeView.class);
    target.mItemContent = Utils.findRequiredViewAsType(source, R.id.scenery_desces_brief, "field 'mItemContent'", TextView.class);
    target.mItemVideoName = Utils.findRequiredViewAsType(source, R.id.tv_item_title_name, "field 'mItemVideoName'", TextView.class);
    target.mItem01 = Utils.findRequiredViewAsType(source, R.id.tv_item_01, "field 'mItem01'", TextView.class);
    target.mItem02 = Utils.findRequiredViewAsType(source, R.id.tv_item_02, "field 'mItem02'", TextView.class);
    target.mItem03 = Utils.findRequiredViewAsType(source, R.id.tv_item_03, "field 'mItem03'", TextView.class);
    target.mItem04 = Utils.findRequiredViewAsType(source, R.id.tv_item_04, "field 'mItem04'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the null check and the field resets act
    // on the same holder.
    SceneryThreeAdapterDelegate.AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the item views be released apart from the holder.
    target.mItemName = null;
    target.mItemTitle = null;
    target.mMucicButton = null;
    target.mSceneryImage = null;
    target.mItemContent = null;
    target.mItemVideoName = null;
    target.mItem01 = null;
    target.mItem02 = null;
    target.mItem03 = null;
    target.mItem04 = null;
  }
}
