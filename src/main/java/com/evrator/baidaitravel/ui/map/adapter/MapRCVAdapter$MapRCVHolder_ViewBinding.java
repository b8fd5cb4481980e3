/*
 * Wires the four view fields of a MapRCVAdapter.MapRCVHolder to child views of one inflated item,
 * and releases them later. The constructor fills each field from the source view. unbind may run
 * only once per binding: it drops its target reference, so a second call throws
 * IllegalStateException.
 */
package com.evrator.baidaitravel.ui.map.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapRCVAdapter$MapRCVHolder_ViewBinding implements Unbinder {
  private MapRCVAdapter.MapRCVHolder target;

  @UiThread
  public MapRCVAdapter$MapRCVHolder_ViewBinding(MapRCVAdapter.MapRCVHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.sdvPhoto = Utils.findRequiredViewAsType(source, R.id.sdv_photo, "field 'sdvPhoto'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btAddress = Utils.findRequiredViewAsType(source, R.id.bt_address, "field 'btAddress'", TextView.class);
    target.llItemNear = Utils.findRequiredViewAsType(source, R.id.ll_item_near, "field 'llItemNear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRCVAdapter.MapRCVHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPhoto = null;
    target.tvTitle = null;
    target.btAddress = null;
    target.llItemNear = null;
  }
}
