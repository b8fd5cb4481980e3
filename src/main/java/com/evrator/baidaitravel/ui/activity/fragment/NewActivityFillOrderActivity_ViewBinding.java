/*
 * Binds the fill-order screen's views from a root view onto fields of NewActivityFillOrderActivity
 * and sends clicks on the subtract, plus and submit views to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument
 * constructor does the lookups after the base binding has run. unbind may be called only once
 * after construction: it nulls the fields, detaches the three listeners and then hands over to the
 * base unbind.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class NewActivityFillOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which also marks the
   * bindings as already cleared.
   */
  private NewActivityFillOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from the subtract view; the next two fields
   * do the same for the plus and submit views.
   */
  private View view2131297599;

  private View view2131297602;

  private View view2131297598;

  @UiThread
  public NewActivityFillOrderActivity_ViewBinding(NewActivityFillOrderActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivityFillOrderActivity_ViewBinding(final NewActivityFillOrderActivity target,
      View source) {
    // The base binding runs first so the base activity's own views are bound before this screen's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mNewFillOrderName = Utils.findRequiredViewAsType(source, R.id.newactivity_ordername, "field 'mNewFillOrderName'", TextView.class);
    target.mNewFillOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.newactivity_orderprice, "field 'mNewFillOrderGoodsPrice'", TextView.class);
    // Looked up and cast in separate steps because the same view is stored as a field and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.newactivity_num_subtract_tv, "field 'mNewFillOrderGoodsSubtract' and method 'onClick'");
    target.mNewFillOrderGoodsSubtract = Utils.castView(view, R.id.newactivity_num_subtract_tv, "field 'mNewFillOrderGoodsSubtract'", TextView.class);
    view2131297599 = view;
    // Drops rapid repeat clicks, so a fast double tap on subtract changes the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share target.onClick, which must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.mNewFillOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.newactivity_ordernum_tv, "field 'mNewFillOrderGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newactivity_ordernum_plus_tv, "field 'mNewFillOrderGoodsPlus' and method 'onClick'");
    target.mNewFillOrderGoodsPlus = Utils.castView(view, R.id.newactivity_ordernum_plus_tv, "field 'mNewFillOrderGoodsPlus'", TextView.class);
    view2131297602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNewFillOrderGoodsTotalPirce = Utils.findRequiredViewAsType(source, R.id.newactivity_ordertotalprice, "field 'mNewFillOrderGoodsTotalPirce'", TextView.class);
    target.mNewFillOrderGoodsContcts = Utils.findRequiredViewAsType(source, R.id.newactivity_ordercontacts, "field 'mNewFillOrderGoodsContcts'", EditText.class);
    target.mNewFillOrderGoodsPhone = Utils.findRequiredViewAsType(source, R.id.newactivity_orderphone, "field 'mNewFillOrderGoodsPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_submitorder_bt, "field 'mNewFillOrderSubmitorderBt' and method 'onClick'");
    target.mNewFillOrderSubmitorderBt = Utils.castView(view, R.id.new_submitorder_bt, "field 'mNewFillOrderSubmitorderBt'", TextView.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewActivityFillOrderActivity target = this.target;
    // A second unbind call fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewFillOrderName = null;
    target.mNewFillOrderGoodsPrice = null;
    target.mNewFillOrderGoodsSubtract = null;
    target.mNewFillOrderGoodsNum = null;
    target.mNewFillOrderGoodsPlus = null;
    target.mNewFillOrderGoodsTotalPirce = null;
    target.mNewFillOrderGoodsContcts = null;
    target.mNewFillOrderGoodsPhone = null;
    target.mNewFillOrderSubmitorderBt = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes after unbinding.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;

    // The base unbind runs last so it clears its own bindings after this class's bindings.
    super.unbind();
  }
}
