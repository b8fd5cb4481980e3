/*
 * Connects a DestiantionThemeView to its views: the constructor looks up each annotated id in
 * source, stores the views in the target's fields and routes parent_ll clicks to target.onClick,
 * and unbind reverses this. The required-view helpers throw if an id is missing or has another
 * type, so the layout must contain all five ids.
 */
package com.evrator.baidaitravel.widget.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DestiantionThemeView_ViewBinding implements Unbinder {
  private DestiantionThemeView target;

  private View view2131297724;

  @UiThread
  public DestiantionThemeView_ViewBinding(DestiantionThemeView target) {
    // The one-argument form searches the target itself, which works because the target inflated
    // its layout into itself.
    this(target, target);
  }

  @UiThread
  public DestiantionThemeView_ViewBinding(final DestiantionThemeView target, View source) {
    this.target = target;

    View view;
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.specialStatusTv = Utils.findRequiredViewAsType(source, R.id.special_status_tv, "field 'specialStatusTv'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_foodName, "field 'tvFoodName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parent_ll, "field 'parentLl' and method 'onClick'");
    target.parentLl = Utils.castView(view, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    view2131297724 = view;
    // DebouncingOnClickListener drops a click that arrives before its reset is posted to the main
    // thread, so a quick double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestiantionThemeView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvImg = null;
    target.specialStatusTv = null;
    target.tvFoodName = null;
    target.tvBrief = null;
    target.parentLl = null;

    // view2131297724 still holds the parent_ll view after the field is cleared, so its listener
    // can be removed here.
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
  }
}
