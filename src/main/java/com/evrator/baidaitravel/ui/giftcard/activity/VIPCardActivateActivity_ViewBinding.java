/*
 * Binds the activity's views. Each required view is looked up by id under a root view and stored
 * in the activity's fields. The two buttons get click listeners that forward to the activity's
 * onClick. unbind later clears those fields and listeners.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class VIPCardActivateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VIPCardActivateActivity target;

  private View identifyingCodeBtnView;
  private View activateBtnView;

  @UiThread
  public VIPCardActivateActivity_ViewBinding(VIPCardActivateActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPCardActivateActivity_ViewBinding(final VIPCardActivateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_view, "field 'telEdit'", EditText.class);
    View view;
    // The view is also kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.identifying_code_btn, "field 'identifyingCodeBtn' and method 'onClick'");
    target.identifyingCodeBtn = Utils.castView(view, R.id.identifying_code_btn, "field 'identifyingCodeBtn'", TextView.class);
    identifyingCodeBtnView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession, then calls onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.identifyingCodeEdit = Utils.findRequiredViewAsType(source, R.id.identifying_code_view, "field 'identifyingCodeEdit'", EditText.class);
    target.cardNumEdit = Utils.findRequiredViewAsType(source, R.id.card_num_view, "field 'cardNumEdit'", EditText.class);
    target.cardActivateEdit = Utils.findRequiredViewAsType(source, R.id.card_activate_view, "field 'cardActivateEdit'", EditText.class);
    target.cardHolderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_view, "field 'cardHolderEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateBtn' and method 'onClick'");
    target.activateBtn = Utils.castView(view, R.id.activate_btn, "field 'activateBtn'", TextView.class);
    activateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VIPCardActivateActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdit = null;
    target.identifyingCodeBtn = null;
    target.identifyingCodeEdit = null;
    target.cardNumEdit = null;
    target.cardActivateEdit = null;
    target.cardHolderEdit = null;
    target.activateBtn = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    identifyingCodeBtnView.setOnClickListener(null);
    identifyingCodeBtnView = null;
    activateBtnView.setOnClickListener(null);
    activateBtnView = null;

    // The base class unbinds its own bindings last, after this class has cleared its fields.
    super.unbind();
  }
}
