/*
 * Butter Knife binding for ShoppingCarFragment. The constructor looks up each annotated view by id
 * in the source view and assigns it to the matching fragment field. findRequiredViewAsType throws
 * if a view is missing or has the wrong type. unbind nulls the same fields and the stored target,
 * then lets the base binding clear its own fields.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;

public class ShoppingCarFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private ShoppingCarFragment target;

  @UiThread
  public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
    // The base binding runs first so the fields declared in BaseLoadFragment are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    // The string names the field in the exception raised when the view cannot be found or cast.
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    target.ll_shopcar_bottom = Utils.findRequiredViewAsType(source, R.id.shopcar_bottom_ll, "field 'll_shopcar_bottom'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.rl_nodata_shopcar = Utils.findRequiredViewAsType(source, R.id.nodata_shopcar_rl, "field 'rl_nodata_shopcar'", RelativeLayout.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'cb_check_all'", CheckBox.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_go_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
    target.shopcar_edit_title_tv = Utils.findRequiredViewAsType(source, R.id.shopcar_title_edit_tv, "field 'shopcar_edit_title_tv'", TextView.class);
    target.tv_nordata_goods = Utils.findRequiredViewAsType(source, R.id.shopcar_nordata_tv, "field 'tv_nordata_goods'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exListView = null;
    target.ll_shopcar_bottom = null;
    target.tv_delete = null;
    target.rl_nodata_shopcar = null;
    target.cb_check_all = null;
    target.tv_total_price = null;
    target.tv_go_to_pay = null;
    target.shopcar_edit_title_tv = null;
    target.tv_nordata_goods = null;

    // Called last so the base binding clears its fields after this class's fields.
    super.unbind();
  }
}
