/*
 * Binds the change-password screen's views to the activity's fields by resource id and sends every
 * clickable control to the activity's single onClick method. The constructor finds each view in
 * the source tree and casts it to the field's type. For each of the seven clickable views it also
 * keeps a reference in a private field. unbind may run at most once after construction. It nulls
 * every bound field on the activity, removes those seven click listeners and then lets the base
 * class release its own bindings.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChangePwdMineActivityV42_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and cleared in unbind, where a null
   * value means the bindings were already released.
   */
  private ChangePwdMineActivityV42 target;

  /**
   * This and the six View fields below hold the clickable views, so that unbind can still reach
   * them to remove their listeners after the activity's own fields have been nulled.
   */
  private View view7f0d0214;

  private View view7f0d0219;

  private View view7f0d021d;

  private View view7f0d0223;

  private View view7f0d022a;

  private View view7f0d022b;

  private View view7f0d022c;

  @UiThread
  public ChangePwdMineActivityV42_ViewBinding(ChangePwdMineActivityV42 target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    // It must run after the layout is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdMineActivityV42_ViewBinding(final ChangePwdMineActivityV42 target, View source) {
    // The base class binds its own views first, before this class fills the screen-specific
    // fields.
    super(target, source);

    this.target = target;

    // A scratch variable reused for each clickable lookup, so the same instance goes to the
    // activity field, the private field and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout that drops any of these ids therefore fails here at
    // bind time rather than later.
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The background views are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.vBgUsername = Utils.findRequiredView(source, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(source, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(source, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // The description names both the field and the onClick method, so a missing view reports both
    // uses in its error.
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onClick'");
    // castView checks that the found view is a Button before it is assigned.
    target.btnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    view7f0d0214 = view;
    // Every listener in this constructor forwards the clicked view to target.onClick, so the
    // activity must tell the controls apart by view id. DebouncingOnClickListener drops further
    // clicks until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    target.icvVerifyCode = Utils.findRequiredViewAsType(source, R.id.icv_verify_code, "field 'icvVerifyCode'", IdentifyingCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    view7f0d0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.vBgPassword = Utils.findRequiredView(source, R.id.v_bg_password, "field 'vBgPassword'");
    target.vBgPasswordActive = Utils.findRequiredView(source, R.id.v_bg_password_active, "field 'vBgPasswordActive'");
    target.vBgPasswordError = Utils.findRequiredView(source, R.id.v_bg_password_error, "field 'vBgPasswordError'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onClick'");
    target.btnClearPassword = Utils.castView(view, R.id.btn_clear_password, "field 'btnClearPassword'", Button.class);
    view7f0d021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    // The reset-password group repeats the password group's pattern of three background views, an
    // input, a clear button and a container.
    target.vBgPasswordReset = Utils.findRequiredView(source, R.id.v_bg_password_reset, "field 'vBgPasswordReset'");
    target.vBgPasswordActiveReset = Utils.findRequiredView(source, R.id.v_bg_password_active_reset, "field 'vBgPasswordActiveReset'");
    target.vBgPasswordErrorReset = Utils.findRequiredView(source, R.id.v_bg_password_error_reset, "field 'vBgPasswordErrorReset'");
    target.etPasswordReset = Utils.findRequiredViewAsType(source, R.id.et_password_reset, "field 'etPasswordReset'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password_reset, "field 'btnClearPasswordReset' and method 'onClick'");
    target.btnClearPasswordReset = Utils.castView(view, R.id.btn_clear_password_reset, "field 'btnClearPasswordReset'", Button.class);
    view7f0d0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPasswordReset = Utils.findRequiredViewAsType(source, R.id.rl_password_reset, "field 'rlPasswordReset'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0d022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.rl_verify_code_image, "field 'rlVerifyCodeImage'", LinearLayout.class);
    target.icvVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.icv_verify_code_image, "field 'icvVerifyCodeImage'", IdentifyingCodeView.class);
    // The image view and the text view after it are both clickable, and both call the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage' and method 'onClick'");
    target.sdvSendVerifyCodeImage = Utils.castView(view, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage'", SimpleDraweeView.class);
    view7f0d022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage' and method 'onClick'");
    target.tvSendVerifyCodeImage = Utils.castView(view, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage'", TextView.class);
    view7f0d022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the field clearing below
    // still has the activity.
    ChangePwdMineActivityV42 target = this.target;
    // A second call to unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding the views after unbinding.
    target.tvWelcomeText = null;
    target.rlTitle = null;
    target.vBgUsername = null;
    target.vBgUsernameActive = null;
    target.vBgUsernameError = null;
    target.etUsername = null;
    target.btnClearUsername = null;
    target.rlUsername = null;
    target.icvVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llVerifyCode = null;
    target.vBgPassword = null;
    target.vBgPasswordActive = null;
    target.vBgPasswordError = null;
    target.etPassword = null;
    target.btnClearPassword = null;
    target.rlPassword = null;
    target.vBgPasswordReset = null;
    target.vBgPasswordActiveReset = null;
    target.vBgPasswordErrorReset = null;
    target.etPasswordReset = null;
    target.btnClearPasswordReset = null;
    target.rlPasswordReset = null;
    target.tvNext = null;
    target.rlVerifyCodeImage = null;
    target.icvVerifyCodeImage = null;
    target.sdvSendVerifyCodeImage = null;
    target.tvSendVerifyCodeImage = null;

    // Each listener captures the target activity, so removing it releases the view's reference to
    // the activity.
    view7f0d0214.setOnClickListener(null);
    view7f0d0214 = null;
    view7f0d0219.setOnClickListener(null);
    view7f0d0219 = null;
    view7f0d021d.setOnClickListener(null);
    view7f0d021d = null;
    view7f0d0223.setOnClickListener(null);
    view7f0d0223 = null;
    view7f0d022a.setOnClickListener(null);
    view7f0d022a = null;
    view7f0d022b.setOnClickListener(null);
    view7f0d022b = null;
    view7f0d022c.setOnClickListener(null);
    view7f0d022c = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
