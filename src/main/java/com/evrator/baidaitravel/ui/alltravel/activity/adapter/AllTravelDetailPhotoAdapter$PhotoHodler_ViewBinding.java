/*
 * Binds the photo holder's image view and its left and right spacer views from the row layout, and
 * nulls them on `unbind`. A second `unbind` throws because `target` is already null.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AllTravelDetailPhotoAdapter$PhotoHodler_ViewBinding implements Unbinder {
  private AllTravelDetailPhotoAdapter.PhotoHodler target;

  @UiThread
  public AllTravelDetailPhotoAdapter$PhotoHodler_ViewBinding(AllTravelDetailPhotoAdapter.PhotoHodler target,
      View source) {
    this.target = target;

    // A missing view, or an image view of the wrong type, throws `IllegalStateException` naming
    // the field.
    target.cityLogo = Utils.findRequiredViewAsType(source, R.id.city_logo, "field 'cityLogo'", SimpleDraweeView.class);
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailPhotoAdapter.PhotoHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityLogo = null;
    target.leftView = null;
    target.rightView = null;
  }
}
