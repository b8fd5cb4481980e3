/*
 * Binds the single text view of the honorary row into its holder and releases it. The constructor
 * requires tv_content to exist and be a TextView. unbind nulls the field and the holder reference,
 * and throws if called a second time.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class AllTravelDetailhonoraryDelegate$AllTravelDetailHonraryHolder_ViewBinding implements Unbinder {
  private AllTravelDetailhonoraryDelegate.AllTravelDetailHonraryHolder target;

  @UiThread
  public AllTravelDetailhonoraryDelegate$AllTravelDetailHonraryHolder_ViewBinding(AllTravelDetailhonoraryDelegate.AllTravelDetailHonraryHolder target,
      View source) {
    this.target = target;

    target.alltravelinfoTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'alltravelinfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailhonoraryDelegate.AllTravelDetailHonraryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field marks this binding as used up.
    this.target = null;

    target.alltravelinfoTv = null;
  }
}
