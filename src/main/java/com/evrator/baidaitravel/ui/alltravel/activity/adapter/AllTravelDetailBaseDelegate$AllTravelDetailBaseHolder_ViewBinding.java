/*
 * ButterKnife binding for AllTravelDetailBaseHolder. The constructor finds the tv_content and tip
 * views inside the item view and stores them in the holder's fields. unbind clears both fields.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class AllTravelDetailBaseDelegate$AllTravelDetailBaseHolder_ViewBinding implements Unbinder {
  private AllTravelDetailBaseDelegate.AllTravelDetailBaseHolder target;

  @UiThread
  public AllTravelDetailBaseDelegate$AllTravelDetailBaseHolder_ViewBinding(AllTravelDetailBaseDelegate.AllTravelDetailBaseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.alltravelBaseTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'alltravelBaseTv'", TextView.class);
    target.alltraveltipTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'alltraveltipTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailBaseDelegate.AllTravelDetailBaseHolder target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alltravelBaseTv = null;
    target.alltraveltipTv = null;
  }
}
