/*
 * Binds the views and the click handler of a MySupplementaryCardActivity to that activity's
 * fields, and clears them again. The constructor finds three required views inside the source view
 * and puts a debounced listener on the activation button that forwards to target.onClick. unbind
 * may run once; it nulls those fields, removes the listener and then lets the superclass clear its
 * own bindings.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MySupplementaryCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySupplementaryCardActivity target;

  private View view2131298411;

  @UiThread
  public MySupplementaryCardActivity_ViewBinding(MySupplementaryCardActivity target) {
    // With no source given, the activity window's decor view is searched, so every id must be
    // somewhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupplementaryCardActivity_ViewBinding(final MySupplementaryCardActivity target,
      View source) {
    // The superclass binds its own views first, before this class adds the activity-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.xrv_my_vip_card = Utils.findRequiredViewAsType(source, R.id.xrv_my_vip_card, "field 'xrv_my_vip_card'", XRecyclerView.class);
    target.vip_card_empty = Utils.findRequiredViewAsType(source, R.id.vip_card_empty, "field 'vip_card_empty'", RelativeLayout.class);
    target.tv_vip_card_must_shopping_empty = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_must_shopping_empty, "field 'tv_vip_card_must_shopping_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activation_card, "method 'onClick'");
    view2131298411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySupplementaryCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_my_vip_card = null;
    target.vip_card_empty = null;
    target.tv_vip_card_must_shopping_empty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298411.setOnClickListener(null);
    view2131298411 = null;

    super.unbind();
  }
}
