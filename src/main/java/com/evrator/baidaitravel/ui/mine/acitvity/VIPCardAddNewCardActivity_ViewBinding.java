/*
 * Finds the VIP card screen's two input fields and activate button by id, and routes clicks on the
 * button to the activity's onClick. Construction throws if any view is missing or has the wrong
 * type. unbind clears the fields, removes the button's listener and then releases the base
 * bindings, and may run only once.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class VIPCardAddNewCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VIPCardAddNewCardActivity target;

  /**
   * Activate button kept so unbind can remove its listener; null after unbind.
   */
  private View view2131296311;

  @UiThread
  public VIPCardAddNewCardActivity_ViewBinding(VIPCardAddNewCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPCardAddNewCardActivity_ViewBinding(final VIPCardAddNewCardActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_input_vip_card_no = Utils.findRequiredViewAsType(source, R.id.et_input_vip_card_no, "field 'et_input_vip_card_no'", EditText.class);
    target.et_input_vip_card_activation_code = Utils.findRequiredViewAsType(source, R.id.et_input_vip_card_activation_code, "field 'et_input_vip_card_activation_code'", EditText.class);
    // Found as a plain View first, so one reference serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateBtn' and method 'onClick'");
    target.activateBtn = Utils.castView(view, R.id.activate_btn, "field 'activateBtn'", TextView.class);
    view2131296311 = view;
    // The debouncing listener passes a click to onClick at most once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VIPCardAddNewCardActivity target = this.target;
    // A second unbind throws instead of running on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_vip_card_no = null;
    target.et_input_vip_card_activation_code = null;
    target.activateBtn = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // class.
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    super.unbind();
  }
}
