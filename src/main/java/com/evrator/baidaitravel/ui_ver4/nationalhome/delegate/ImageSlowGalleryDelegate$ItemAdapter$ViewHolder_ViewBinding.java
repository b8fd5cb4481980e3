/*
 * Fills the six view fields of a gallery-page ViewHolder from an inflated page layout and later
 * clears them. The constructor looks up each id in the source view and throws if a required view
 * is missing or has the wrong type. unbind may run only once, because a second call finds the
 * target already null and throws.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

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

public class ImageSlowGalleryDelegate$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null means the bindings were cleared.
   */
  private ImageSlowGalleryDelegate.ItemAdapter.ViewHolder target;

  @UiThread
  public ImageSlowGalleryDelegate$ItemAdapter$ViewHolder_ViewBinding(
      ImageSlowGalleryDelegate.ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class, and the
    // quoted text names the field in that error.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.rlSdvContent = Utils.findRequiredViewAsType(source, R.id.rl_sdv_content, "field 'rlSdvContent'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlowGalleryDelegate.ItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call fails the null check
    // above.
    this.target = null;

    target.sdvImage = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivIcon = null;
    target.rlSdvContent = null;
    target.tvDesc = null;
  }
}
