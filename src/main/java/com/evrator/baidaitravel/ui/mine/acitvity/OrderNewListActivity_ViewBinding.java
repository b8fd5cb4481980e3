/*
 * Puts the order list screen's views into the matching fields of an OrderNewListActivity and sends
 * clicks on the pay-all button to its onClick, then undoes both on unbind. The constructor finds
 * each view by id under a root view, and Utils throws if a view is missing or of the wrong type.
 * The button is also kept in a field of this class so that unbind can remove its listener. unbind
 * may run once after construction; a second call throws.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderNewListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderNewListActivity target;

  /**
   * Pay-all button kept only so unbind can remove its click listener; null after unbind.
   */
  private View view2131297726;

  @UiThread
  public OrderNewListActivity_ViewBinding(OrderNewListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNewListActivity_ViewBinding(final OrderNewListActivity target, View source) {
    // The base binding resolves its own views before this class binds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    target.order_empty = Utils.findRequiredViewAsType(source, R.id.order_empty, "field 'order_empty'", RelativeLayout.class);
    target.empty_text1 = Utils.findRequiredViewAsType(source, R.id.empty_text1, "field 'empty_text1'", TextView.class);
    target.empty_text2 = Utils.findRequiredViewAsType(source, R.id.empty_text2, "field 'empty_text2'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // keep the click listener.
    view = Utils.findRequiredView(source, R.id.pay_all_btn, "field 'payAllBtn' and method 'onClick'");
    target.payAllBtn = Utils.castView(view, R.id.pay_all_btn, "field 'payAllBtn'", Button.class);
    view2131297726 = view;
    // Uses the debouncing listener, so a double tap delivered in quick succession reaches onClick
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.iv_order_empty = Utils.findRequiredViewAsType(source, R.id.iv_order_empty, "field 'iv_order_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderNewListActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.xrecyclerview = null;
    target.order_empty = null;
    target.empty_text1 = null;
    target.empty_text2 = null;
    target.payAllBtn = null;
    target.bottomContainer = null;
    target.checkBox = null;
    target.iv_order_empty = null;

    // Removes the listener so the button no longer holds the anonymous class that refers to the
    // activity.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
