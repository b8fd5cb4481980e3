/*
 * Wires the photo, title and address fields of a NearMoreAdapter.NearHolder to views of one
 * inflated item, and clears them on unbind. A lookup throws if an id is missing or the view has
 * the wrong class. A second unbind throws IllegalStateException because the target is already
 * dropped.
 */
package com.evrator.baidaitravel.ui.map.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NearMoreAdapter$NearHolder_ViewBinding implements Unbinder {
  private NearMoreAdapter.NearHolder target;

  @UiThread
  public NearMoreAdapter$NearHolder_ViewBinding(NearMoreAdapter.NearHolder target, View source) {
    this.target = target;

    target.sdvPhoto = Utils.findRequiredViewAsType(source, R.id.sdv_photo, "field 'sdvPhoto'", SimpleDraweeView.class);
    // The tvTile field is filled from R.id.tv_title, the same id that MapRCVHolder uses for its
    // title.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTile'", TextView.class);
    target.btAddress = Utils.findRequiredViewAsType(source, R.id.bt_address, "field 'btAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearMoreAdapter.NearHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPhoto = null;
    target.tvTile = null;
    target.btAddress = null;
  }
}
