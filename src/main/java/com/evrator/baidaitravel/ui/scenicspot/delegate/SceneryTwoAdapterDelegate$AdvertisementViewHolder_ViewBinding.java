/*
 * Binds the ten view fields of SceneryTwoAdapterDelegate.AdvertisementViewHolder to children of an
 * inflated row view, and clears them again. The constructor looks up each view by resource id in
 * source and assigns it directly to the holder's package-visible field. unbind nulls the same
 * fields and drops the holder reference, so it can succeed only once.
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

public class SceneryTwoAdapterDelegate$AdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SceneryTwoAdapterDelegate.AdvertisementViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the given
   * class, and its error names the quoted field. A layout missing any of these ids therefore fails
   * when the holder is created, not later when the field is used.
   */
  @UiThread
  public SceneryTwoAdapterDelegate$AdvertisementViewHolder_ViewBinding(SceneryTwoAdapterDelegate.AdvertisementViewHolder target, View source) {
    this.target = target;

    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemName'", TextView.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'mItemTitle'", TextView.class);
    target.mMucicButton = Utils.findRequiredViewAsType(source, R.id.bt_paly_media, "field 'mMucicButton'", Button.class);
    target.mSceneryImage = Utils.findRequiredViewAsType(source, R.id.iv_scenerys, "field 'mSceneryImage'", SimpleDraweeView.class);
    target.mItemContent = Utils.findRequiredViewAsType(source, R.id.scenery_desces_brief, "field 'mItemContent'", TextView.class);
    target.mItemTitleName = Utils.findRequiredViewAsType(source, R.id.tv_item_title_name, "field 'mItemTitleName'", TextView.class);
    target.mItemTitlezuoqu = Utils.findRequiredViewAsType(source, R.id.tv_item_zuoqu, "field 'mItemTitlezuoqu'", TextView.class);
    target.mItemTitlezuoci = Utils.findRequiredViewAsType(source, R.id.tv_item_zuoci, "field 'mItemTitlezuoci'", TextView.class);
    target.mItemTitleShower = Utils.findRequiredViewAsType(source, R.id.tv_item_shower, "field 'mItemTitleShower'", TextView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'mItemTime'", TextView.class);
  }

  /**
   * Clears the holder reference first and then every field, so the holder no longer holds the
   * views. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SceneryTwoAdapterDelegate.AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemName = null;
    target.mItemTitle = null;
    target.mMucicButton = null;
    target.mSceneryImage = null;
    target.mItemContent = null;
    target.mItemTitleName = null;
    target.mItemTitlezuoqu = null;
    target.mItemTitlezuoci = null;
    target.mItemTitleShower = null;
    target.mItemTime = null;
  }
}
