/*
 * Connects a FoodOrderActivity to its layout: each annotated field of the activity is filled with
 * the matching view found under a root view, and four views (subtract, plus, bind-phone, submit)
 * get click listeners that all call the activity's single onClick. The constructor does this once,
 * after the base class has done its own binding, so the activity's fields are usable once
 * construction returns. The four clickable views are also kept here so that unbind can detach
 * their listeners. unbind then clears every field it set, detaches the listeners and hands off to
 * the base class; it may be called only once per binding.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class FoodOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared, which is how a second unbind is detected.
   */
  private FoodOrderActivity target;

  /**
   * Holds the subtract view, one of four clickable views kept solely so unbind can reach them
   * again and remove their listeners; without them the views would keep listeners that point at
   * the activity.
   */
  private View view2131297668;

  private View view2131297667;

  private View view2131297641;

  private View view2131298224;

  /**
   * Uses the window's decor view as the search root, so every lookup below searches the whole
   * activity window; the window must already hold the inflated layout or the required lookups
   * fail.
   */
  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(final FoodOrderActivity target, View source) {
    // The base class binds its own members first, so the base fields are in place before any of
    // the fields below.
    super(target, source);

    this.target = target;

    // Scratch reference for each clickable view, reused four times between the untyped lookup and
    // the typed cast.
    View view;
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.orderNameLine = Utils.findRequiredView(source, R.id.order_name_line, "field 'orderNameLine'");
    target.orderUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.order_unit_price_tv, "field 'orderUnitPriceTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.unitPriceNameLine = Utils.findRequiredView(source, R.id.unit_price_name_line, "field 'unitPriceNameLine'");
    target.orderUnitNumTv = Utils.findRequiredViewAsType(source, R.id.order_unit_num_tv, "field 'orderUnitNumTv'", TextView.class);
    // The description names both the field and the onClick method, so a missing view produces a
    // message saying which binding needed it.
    view = Utils.findRequiredView(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv' and method 'onClick'");
    // The cast goes through castView rather than a plain cast so that a wrong view type in the
    // layout fails with a message naming the field instead of a bare ClassCastException.
    target.orderNumSubtractTv = Utils.castView(view, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
    view2131297668 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, and every
    // listener here forwards to the same target.onClick, so the activity must distinguish
    // subtract, plus, bind-phone and submit by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike most neighbouring fields, the quantity field is bound as an EditText, so the layout
    // must declare an editable view under this id.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_num_plus_tv, "field 'orderNumPlusTv' and method 'onClick'");
    target.orderNumPlusTv = Utils.castView(view, R.id.order_num_plus_tv, "field 'orderNumPlusTv'", TextView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three layouts bound here and below are percent-based containers; declaring a different
    // container type in the layout makes the typed lookup fail.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", PercentRelativeLayout.class);
    target.numSpaceLine = Utils.findRequiredView(source, R.id.num_space_line, "field 'numSpaceLine'");
    target.orderPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_phone_tv, "field 'orderPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_bind_phone_tv, "field 'orderBindPhoneTv' and method 'onClick'");
    target.orderBindPhoneTv = Utils.castView(view, R.id.order_bind_phone_tv, "field 'orderBindPhoneTv'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneSpaceLine = Utils.findRequiredView(source, R.id.phone_space_line, "field 'phoneSpaceLine'");
    target.orderUnitSumPriceTv = Utils.findRequiredViewAsType(source, R.id.order_unit_sum_price_tv, "field 'orderUnitSumPriceTv'", TextView.class);
    target.orderSumPriceTv = Utils.findRequiredViewAsType(source, R.id.order_sum_price_tv, "field 'orderSumPriceTv'", TextView.class);
    target.unitSumNameLine = Utils.findRequiredView(source, R.id.unit_sum_name_line, "field 'unitSumNameLine'");
    view = Utils.findRequiredView(source, R.id.submit_order_bt, "field 'submitOrderBt' and method 'onClick'");
    target.submitOrderBt = Utils.castView(view, R.id.submit_order_bt, "field 'submitOrderBt'", TextView.class);
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", PercentRelativeLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
    // Looked up with the platform id android.R.id.empty rather than the app's R, so the layout
    // must use that framework id for this container.
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
    target.orderPhoneLl = Utils.findRequiredViewAsType(source, R.id.order_phone_ll, "field 'orderPhoneLl'", PercentRelativeLayout.class);
    target.orderGoodsAddressNameTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_name_tv, "field 'orderGoodsAddressNameTv'", TextView.class);
    target.orderGoodsAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_phone_tv, "field 'orderGoodsAddressPhoneTv'", TextView.class);
    target.orderGoodsAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_detail_tv, "field 'orderGoodsAddressDetailTv'", TextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address_dis, "field 'addAddress'", TextView.class);
    target.addressLine = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine'");
    target.orderGoodsAddressLl = Utils.findRequiredViewAsType(source, R.id.order_goods_address_ll, "field 'orderGoodsAddressLl'", PercentRelativeLayout.class);
    target.itemOrderSdv = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'itemOrderSdv'", SimpleDraweeView.class);
    target.orderGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.order_goods_name_tv, "field 'orderGoodsNameTv'", TextView.class);
    target.orderGoodsColorTv = Utils.findRequiredViewAsType(source, R.id.order_goods_color_tv, "field 'orderGoodsColorTv'", TextView.class);
    target.orderPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'orderPriceInfoTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", PercentRelativeLayout.class);
    target.orderNameRl = Utils.findRequiredViewAsType(source, R.id.order_name_rl, "field 'orderNameRl'", PercentRelativeLayout.class);
    target.orderExpressLine = Utils.findRequiredView(source, R.id.order_express_line, "field 'orderExpressLine'");
    target.orderExpressInfoTv = Utils.findRequiredViewAsType(source, R.id.order_express_info_tv, "field 'orderExpressInfoTv'", TextView.class);
    target.orderExpressDisTv = Utils.findRequiredViewAsType(source, R.id.order_express_dis_tv, "field 'orderExpressDisTv'", TextView.class);
    target.orderExpressRl = Utils.findRequiredViewAsType(source, R.id.order_express_rl, "field 'orderExpressRl'", PercentRelativeLayout.class);
    // Final lookup; each earlier required lookup throws if its view is absent, so reaching here
    // means every field was found with the expected type.
    target.arrow_iv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrow_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled, which
    // happens before any clearing so a second call fails immediately.
    FoodOrderActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views once bindings are
    // released.
    target.orderNameTv = null;
    target.orderNameLine = null;
    target.orderUnitPriceTv = null;
    target.orderPriceTv = null;
    target.unitPriceNameLine = null;
    target.orderUnitNumTv = null;
    target.orderNumSubtractTv = null;
    target.orderNumTv = null;
    target.orderNumPlusTv = null;
    target.topRl = null;
    target.numSpaceLine = null;
    target.orderPhoneTv = null;
    target.orderBindPhoneTv = null;
    target.phoneSpaceLine = null;
    target.orderUnitSumPriceTv = null;
    target.orderSumPriceTv = null;
    target.unitSumNameLine = null;
    target.submitOrderBt = null;
    target.bottomRl = null;
    target.emptyText = null;
    target.emptyButton = null;
    target.empty = null;
    target.orderPhoneLl = null;
    target.orderGoodsAddressNameTv = null;
    target.orderGoodsAddressPhoneTv = null;
    target.orderGoodsAddressDetailTv = null;
    target.addAddress = null;
    target.addressLine = null;
    target.orderGoodsAddressLl = null;
    target.itemOrderSdv = null;
    target.orderGoodsNameTv = null;
    target.orderGoodsColorTv = null;
    target.orderPriceInfoTv = null;
    target.contentRl = null;
    target.orderNameRl = null;
    target.orderExpressLine = null;
    target.orderExpressInfoTv = null;
    target.orderExpressDisTv = null;
    target.orderExpressRl = null;
    target.arrow_iv = null;

    // Each listener is detached before its reference is dropped; the order matters, because once
    // the field is nulled this binding can no longer reach the view to remove the listener that
    // calls back into the activity.
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131298224.setOnClickListener(null);
    view2131298224 = null;

    // The base class is unbound last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
