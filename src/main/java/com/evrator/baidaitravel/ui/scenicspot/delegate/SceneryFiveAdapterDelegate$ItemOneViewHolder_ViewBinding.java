/*
 * Fills the six view fields of one SceneryFiveAdapterDelegate.ItemOneViewHolder from its item
 * view, and unbind later sets them to null. Each lookup uses a resource id and checks the expected
 * widget type, so the layout must contain every id with a matching view class. The quoted field
 * name only appears in the error message.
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
import com.evrator.baidaitravel.widget.CollapsibleTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryFiveAdapterDelegate$ItemOneViewHolder_ViewBinding implements Unbinder {
  private SceneryFiveAdapterDelegate.ItemOneViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
   * another type, so a bad layout fails here rather than leaving a null field.
   */
  @UiThread
  public SceneryFiveAdapterDelegate$ItemOneViewHolder_ViewBinding(SceneryFiveAdapterDelegate.ItemOneViewHolder target,
      View source) {
    this.target = target;

    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemName'", TextView.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'mItemTitle'", TextView.class);
    target.mMucicButton = Utils.findRequiredViewAsType(source, R.id.bt_paly_media, "field 'mMucicButton'", Button.class);
    target.mCollapsibleTextViewe = Utils.findRequiredViewAsType(source, R.id.coll_textView, "field 'mCollapsibleTextViewe'", CollapsibleTextView.class);
    target.mSceneryImage = Utils.findRequiredViewAsType(source, R.id.iv_scenerys, "field 'mSceneryImage'", SimpleDraweeView.class);
    target.mSceneryImageNum = Utils.findRequiredViewAsType(source, R.id.tv_item_images, "field 'mSceneryImageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryFiveAdapterDelegate.ItemOneViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemName = null;
    target.mItemTitle = null;
    target.mMucicButton = null;
    target.mCollapsibleTextViewe = null;
    target.mSceneryImage = null;
    target.mSceneryImageNum = null;
  }
}
