/*
 * Connects the seven view fields of SceneryOneAdapterDelegate.ItemOneViewHolder to views in an
 * item layout and later releases them. The constructor keeps the holder as target and fills each
 * field by id from source. unbind nulls the same seven fields and drops the target, and throws if
 * called again after that.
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

public class SceneryOneAdapterDelegate$ItemOneViewHolder_ViewBinding implements Unbinder {
  private SceneryOneAdapterDelegate.ItemOneViewHolder target;

  @UiThread
  public SceneryOneAdapterDelegate$ItemOneViewHolder_ViewBinding(SceneryOneAdapterDelegate.ItemOneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the
    // requested class, naming the field through the quoted text.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemName'", TextView.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'mItemTitle'", TextView.class);
    target.mMucicButton = Utils.findRequiredViewAsType(source, R.id.bt_paly_media, "field 'mMucicButton'", Button.class);
    target.mSceneryImage = Utils.findRequiredViewAsType(source, R.id.iv_scenerys, "field 'mSceneryImage'", SimpleDraweeView.class);
    target.mItemContent = Utils.findRequiredViewAsType(source, R.id.scenery_desces_brief, "field 'mItemContent'", TextView.class);
    target.mItemView01 = Utils.findRequiredViewAsType(source, R.id.item_view01, "field 'mItemView01'", TextView.class);
    target.mItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_images, "field 'mItemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryOneAdapterDelegate.ItemOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mItemName = null;
    target.mItemTitle = null;
    target.mMucicButton = null;
    target.mSceneryImage = null;
    target.mItemContent = null;
    target.mItemView01 = null;
    target.mItemNum = null;
  }
}
