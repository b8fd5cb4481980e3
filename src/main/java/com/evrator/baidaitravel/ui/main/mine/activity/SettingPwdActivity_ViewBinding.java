/*
 * Wires the password screen's views into its fields through ButterKnife helpers and routes taps on
 * the send-code and submit views to SettingPwdActivity.onClick. unbind reverses this by clearing
 * every field and listener. The constructor and unbind are a pair: a second unbind throws.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SettingPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingPwdActivity target;

  /**
   * Holds the clicked views so unbind can detach their listeners after the target's fields are
   * nulled.
   */
  private View view7f090a27;

  private View view7f0900eb;

  @UiThread
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description text only appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    view7f090a27 = view;
    // The debouncing listener drops repeated taps that land before the first is handled, so one
    // burst yields one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.phoneNumWrapper = Utils.findRequiredViewAsType(source, R.id.phoneNumWrapper, "field 'phoneNumWrapper'", TextInputLayout.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'etCheckCode'", EditText.class);
    target.checkCodeWrapper = Utils.findRequiredViewAsType(source, R.id.checkCodeWrapper, "field 'checkCodeWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", TextView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", RelativeLayout.class);
    target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_passwordold, "field 'etPasswordOld'", EditText.class);
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPasswordNew'", EditText.class);
    target.etPasswordNewSure = Utils.findRequiredViewAsType(source, R.id.et_make_surepassword, "field 'etPasswordNewSure'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendVerifyCode = null;
    target.etPhoneNum = null;
    target.phoneNumWrapper = null;
    target.etCheckCode = null;
    target.checkCodeWrapper = null;
    target.btRegister = null;
    target.phoneLl = null;
    target.etPasswordOld = null;
    target.etPasswordNew = null;
    target.etPasswordNewSure = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f090a27.setOnClickListener(null);
    view7f090a27 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;

    super.unbind();
  }
}
