/*
 * Binds the shopping car activity's views and click handlers through Butter Knife. The constructor
 * looks up each required view under the given root and stores it in the activity's fields. Taps on
 * the delete text, the check-all box and the go-to-pay text all go to the activity's single
 * onClick. Those three clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once: it clears the activity's fields, removes the listeners, and
 * then lets the base binding clear its own part.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class ShoppingCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingCarActivity target;

  private View tvDeleteView;
  private View cbCheckAllView;
  private View tvGoToPayView;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Uses the window's decor view as the root, so every lookup below searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    // The base binding runs first, so the views it binds exist before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    target.ll_shopcar_bottom = Utils.findRequiredViewAsType(source, R.id.shopcar_bottom_ll, "field 'll_shopcar_bottom'", LinearLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_nodata_shopcar = Utils.findRequiredViewAsType(source, R.id.nodata_shopcar_rl, "field 'rl_nodata_shopcar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'cb_check_all' and method 'onClick'");
    target.cb_check_all = Utils.castView(view, R.id.all_chekbox, "field 'cb_check_all'", CheckBox.class);
    cbCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay' and method 'onClick'");
    target.tv_go_to_pay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
    tvGoToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_nordata_goods = Utils.findRequiredViewAsType(source, R.id.shopcar_nordata_tv, "field 'tv_nordata_goods'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exListView = null;
    target.ll_shopcar_bottom = null;
    target.tv_delete = null;
    target.rl_nodata_shopcar = null;
    target.cb_check_all = null;
    target.tv_total_price = null;
    target.tv_go_to_pay = null;
    target.tv_nordata_goods = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbinding.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    cbCheckAllView.setOnClickListener(null);
    cbCheckAllView = null;
    tvGoToPayView.setOnClickListener(null);
    tvGoToPayView = null;

    // The base class is unbound last, after everything this subclass added is released.
    super.unbind();
  }
}
