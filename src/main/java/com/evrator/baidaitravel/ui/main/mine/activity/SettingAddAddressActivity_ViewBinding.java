/*
 * Binds the add-address screen's views to fields of the activity and sends taps on two text views
 * to the activity's onClick. The two-argument constructor looks up each view by id in the source
 * tree and casts it where the field type is narrower. A missing view or a wrong type fails while
 * binding, not later when the field is used. unbind reverses this: it clears the fields, detaches
 * both click listeners and then lets the base class clear its own bindings.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SettingAddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks this binding as already cleared.
   */
  private SettingAddAddressActivity target;

  /**
   * Kept so unbind can detach the listener from the same view that received it.
   */
  private View addressTvClickedView;

  private View selectAddTvClickedView;

  @UiThread
  public SettingAddAddressActivity_ViewBinding(SettingAddAddressActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set
    // or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAddAddressActivity_ViewBinding(final SettingAddAddressActivity target, View source) {
    // The base binding binds its own views first, before this class binds the screen's fields.
    super(target, source);

    this.target = target;

    View view;
    target.consigneeNameTv = Utils.findRequiredViewAsType(source, R.id.consignee_name_tv, "field 'consigneeNameTv'", EditText.class);
    target.orderOrderLine = Utils.findRequiredView(source, R.id.order_order_line, "field 'orderOrderLine'");
    target.consigneePhoneTv = Utils.findRequiredViewAsType(source, R.id.consignee_phone_tv, "field 'consigneePhoneTv'", EditText.class);
    target.consigneePhoneLine = Utils.findRequiredView(source, R.id.consignee_phone_line, "field 'consigneePhoneLine'");
    target.postcodeTv = Utils.findRequiredViewAsType(source, R.id.postcode_tv, "field 'postcodeTv'", EditText.class);
    target.postcodeTvLine = Utils.findRequiredView(source, R.id.postcode_tv_line, "field 'postcodeTvLine'");
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvClickedView = view;
    // The debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, so the activity must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.addressLine = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine'");
    target.addressStreetTv = Utils.findRequiredViewAsType(source, R.id.address_street_tv, "field 'addressStreetTv'", EditText.class);
    target.addressStreetLine = Utils.findRequiredView(source, R.id.address_street_line, "field 'addressStreetLine'");
    target.addressDetailTv = Utils.findRequiredViewAsType(source, R.id.address_detail_tv, "field 'addressDetailTv'", EditText.class);
    target.topPrl = Utils.findRequiredViewAsType(source, R.id.top_prl, "field 'topPrl'", PercentRelativeLayout.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    view = Utils.findRequiredView(source, R.id.setting_address_name_tv, "field 'selectAddTv' and method 'onClick'");
    target.selectAddTv = Utils.castView(view, R.id.setting_address_name_tv, "field 'selectAddTv'", TextView.class);
    selectAddTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
    // Uses the framework's android.R.id.empty, not an id from the app's own R class.
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingAddAddressActivity target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.consigneeNameTv = null;
    target.orderOrderLine = null;
    target.consigneePhoneTv = null;
    target.consigneePhoneLine = null;
    target.postcodeTv = null;
    target.postcodeTvLine = null;
    target.addressTv = null;
    target.addressLine = null;
    target.addressStreetTv = null;
    target.addressStreetLine = null;
    target.addressDetailTv = null;
    target.topPrl = null;
    target.viewSpace = null;
    target.selectAddTv = null;
    target.emptyText = null;
    target.emptyButton = null;
    target.empty = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    addressTvClickedView.setOnClickListener(null);
    addressTvClickedView = null;
    selectAddTvClickedView.setOnClickListener(null);
    selectAddTvClickedView = null;

    // Called last, after this class has cleared everything it bound itself.
    super.unbind();
  }
}
