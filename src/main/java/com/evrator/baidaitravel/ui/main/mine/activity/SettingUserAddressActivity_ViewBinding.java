/*
 * Binds the address screen's list, add button and street-line view into the activity, and sends
 * taps on the add button to its onClick. unbind nulls these fields and detaches the listener, and
 * may run only once.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SettingUserAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserAddressActivity target;

  /**
   * Keeps the add button so unbind can remove its listener.
   */
  private View view7f09004e;

  @UiThread
  public SettingUserAddressActivity_ViewBinding(SettingUserAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserAddressActivity_ViewBinding(final SettingUserAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    // The add button is bound both as a field and as a click source, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.add_new_address, "field 'addNewAddress' and method 'onClick'");
    target.addNewAddress = Utils.castView(view, R.id.add_new_address, "field 'addNewAddress'", TextView.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Kept as a plain View with no cast, since only its presence is needed.
    target.addressStreetLine = Utils.findRequiredView(source, R.id.address_street_line, "field 'addressStreetLine'");
  }

  @Override
  public void unbind() {
    SettingUserAddressActivity target = this.target;
    // A second unbind throws because target was already nulled here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerview = null;
    target.addNewAddress = null;
    target.addressStreetLine = null;

    view7f09004e.setOnClickListener(null);
    view7f09004e = null;

    super.unbind();
  }
}
