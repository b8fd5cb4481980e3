/*
 * Wires the ad row holder's image and title fields to the views with matching ids in the row, and
 * clears them again on unbind. The constructor fills both fields at once, so the holder's views
 * are usable only after it runs. unbind nulls the target before touching the fields.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdvListAdapter$TagListItemViewHolder_ViewBinding implements Unbinder {
  private AdvListAdapter.TagListItemViewHolder target;

  @UiThread
  public AdvListAdapter$TagListItemViewHolder_ViewBinding(AdvListAdapter.TagListItemViewHolder target,
      View source) {
    this.target = target;

    target.sdImageView = Utils.findRequiredViewAsType(source, R.id.sd_image_view, "field 'sdImageView'", SimpleDraweeView.class);
    target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvScenicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvListAdapter.TagListItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdImageView = null;
    target.tvScenicName = null;
  }
}
