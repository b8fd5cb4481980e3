/*
 * Connects the activity's views and click handling to a layout root, and later disconnects them.
 * The constructor finds each bound id under source and casts it to the field's type. The submit,
 * card and invoice views also get a DebouncingOnClickListener that forwards to target.onClick, and
 * those three are kept in fields so unbind can remove their listeners. unbind clears the target
 * reference, nulls every view field and listener, then calls super.unbind; a second call throws.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The superclass binds the inherited base-activity views, so super runs first in the constructor
 * and last in unbind.
 */
public class HomeStayPostVoiceFillOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private HomeStayPostVoiceFillOrderActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View view2131296881;

  private View view2131296888;

  private View view2131298227;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  @UiThread
  public HomeStayPostVoiceFillOrderActivity_ViewBinding(HomeStayPostVoiceFillOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeStayPostVoiceFillOrderActivity_ViewBinding(final HomeStayPostVoiceFillOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field given in the description string.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_sdv, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.mVipCarNameTv = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcarname, "field 'mVipCarNameTv'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.submitorder_bt, "field 'mSubmitTv' and method 'onClick'");
    target.mSubmitTv = Utils.castView(view, R.id.submitorder_bt, "field 'mSubmitTv'", TextView.class);
    view2131298227 = view;
    // The debouncing listener drops a tap that comes in before the previous click has been
    // handled, so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoNeedTv = Utils.findRequiredViewAsType(source, R.id.fillorder_entitycard_noneed, "field 'mNoNeedTv'", TextView.class);
    target.mNeedll = Utils.findRequiredViewAsType(source, R.id.fillorder_entitycard_need, "field 'mNeedll'", LinearLayout.class);
    target.mVipCarValue = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_value, "field 'mVipCarValue'", TextView.class);
    target.mVipCarValidity = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_validity, "field 'mVipCarValidity'", TextView.class);
    target.mVipCarPrice = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_price, "field 'mVipCarPrice'", TextView.class);
    target.mVipCarNumber = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_number, "field 'mVipCarNumber'", TextView.class);
    target.mEntityCardinfo = Utils.findRequiredViewAsType(source, R.id.fillorder_entitycard_info, "field 'mEntityCardinfo'", TextView.class);
    target.mEntityCardaddress = Utils.findRequiredViewAsType(source, R.id.fillorder_entitycard_address, "field 'mEntityCardaddress'", TextView.class);
    // The card row and the invoice row below are bound the same way as submit, and all three share
    // the one onClick switch.
    view = Utils.findRequiredView(source, R.id.fillorder_entitycard, "field 'mEntityCardRl' and method 'onClick'");
    target.mEntityCardRl = Utils.castView(view, R.id.fillorder_entitycard, "field 'mEntityCardRl'", RelativeLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillorder_invoiceinfo, "field 'mInvoiceInfoRl' and method 'onClick'");
    target.mInvoiceInfoRl = Utils.castView(view, R.id.fillorder_invoiceinfo, "field 'mInvoiceInfoRl'", RelativeLayout.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInvoiceInfoName = Utils.findRequiredViewAsType(source, R.id.fillorder_invoiceinfo_name, "field 'mInvoiceInfoName'", TextView.class);
    target.mVipCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_totalprice, "field 'mVipCarTotalPrice'", TextView.class);
    target.mVipCarEntityPrice = Utils.findRequiredViewAsType(source, R.id.fillorder_vipcar_entityprice, "field 'mVipCarEntityPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStayPostVoiceFillOrderActivity target = this.target;
    // A second unbind on the same instance fails here rather than touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from keeping its views reachable after teardown.
    target.mSimpleDraweeView = null;
    target.mVipCarNameTv = null;
    target.mSubmitTv = null;
    target.mNoNeedTv = null;
    target.mNeedll = null;
    target.mVipCarValue = null;
    target.mVipCarValidity = null;
    target.mVipCarPrice = null;
    target.mVipCarNumber = null;
    target.mEntityCardinfo = null;
    target.mEntityCardaddress = null;
    target.mEntityCardRl = null;
    target.mInvoiceInfoRl = null;
    target.mInvoiceInfoName = null;
    target.mVipCarTotalPrice = null;
    target.mVipCarEntityPrice = null;

    // Removing the listeners cuts the path from each view back to target through its anonymous
    // listener.
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}
