/*
 * Binds the list, the menu icon and the overlay view of NewScenerysDetailActivityTest, and sends
 * overlay clicks to the activity's onClick through a debouncing listener. The overlay is also kept
 * in a field here, so unbind can still detach its listener after the activity's fields are nulled.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class NewScenerysDetailActivityTest_ViewBinding extends BaseActivity_ViewBinding {
  private NewScenerysDetailActivityTest target;

  private View view2131297713;

  @UiThread
  public NewScenerysDetailActivityTest_ViewBinding(NewScenerysDetailActivityTest target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewScenerysDetailActivityTest_ViewBinding(final NewScenerysDetailActivityTest target,
      View source) {
    super(target, source);

    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", RecyclerView.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.show_menu, "field 'mSignIn'", ImageView.class);
    // The overlay is looked up as a plain View, so its type is not checked. The message names both
    // the field and the method for the failure report.
    view2131297713 = Utils.findRequiredView(source, R.id.overlay, "field 'mOverLay' and method 'onClick'");
    target.mOverLay = view2131297713;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a rapid double tap calls onClick once.
    view2131297713.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewScenerysDetailActivityTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.mSignIn = null;
    target.mOverLay = null;

    // Removing the listener drops its reference to the activity, which was captured through the
    // final target parameter.
    view2131297713.setOnClickListener(null);
    view2131297713 = null;

    super.unbind();
  }
}
