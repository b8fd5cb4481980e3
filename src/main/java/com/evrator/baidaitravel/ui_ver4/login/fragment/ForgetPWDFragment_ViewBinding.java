/*
 * Binds the views of a forget-password layout into the fields of a ForgetPWDFragment, wires their
 * clicks, and undoes both in unbind. The constructor looks up each view under source by id through
 * ButterKnife's Utils and stores it in the matching target field. Eight of those views also get a
 * debouncing click listener that forwards to target.onClick, and each of them is kept in its own
 * view field so unbind can detach the listener later. The base binding handles the parent
 * fragment's views: super runs first in the constructor and last in unbind. Both calls belong on
 * the UI thread, and unbind is allowed only once per instance.
 */
package com.evrator.baidaitravel.ui_ver4.login.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForgetPWDFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fragment's fields; unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private ForgetPWDFragment target;

  /**
   * This and the seven similar fields below each hold one view that received a click listener in
   * the constructor. They stay non-null from construction until unbind, which dereferences each
   * one without a check.
   */
  private View view2131296655;

  private View view2131296505;

  private View view2131298855;

  private View view2131296500;

  private View view2131296504;

  private View view2131298754;

  private View view2131298109;

  private View view2131298856;

  @UiThread
  public ForgetPWDFragment_ViewBinding(final ForgetPWDFragment target, View source) {
    // The base binding runs first, so the parent class's fields are populated before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source; castView throws likewise when the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", ImageView.class);
    view2131296655 = view;
    // The debouncing listener drops clicks that arrive immediately after an accepted one, so a
    // rapid double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same target.onClick, which has to tell the views
        // apart by the id of the passed view.
        target.onClick(p0);
      }
    });
    target.loginFragmentTitleNameTv = Utils.findRequiredViewAsType(source, R.id.login_fragment_title_name_tv, "field 'loginFragmentTitleNameTv'", TextView.class);
    target.registerFragmentTitleRl = Utils.findRequiredViewAsType(source, R.id.register_fragment_title_rl, "field 'registerFragmentTitleRl'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound as plain View with no class check, so any view type in the layout satisfies this
    // field.
    target.vBgUsername = Utils.findRequiredView(source, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(source, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(source, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // The local view variable is reused for each clickable view: it is cast into the field,
    // remembered in a view field, and given the listener before being overwritten.
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onClick'");
    target.btnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    view2131296505 = view;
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
    view2131298855 = view;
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
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.vBgPasswordReset = Utils.findRequiredView(source, R.id.v_bg_password_reset, "field 'vBgPasswordReset'");
    target.vBgPasswordActiveReset = Utils.findRequiredView(source, R.id.v_bg_password_active_reset, "field 'vBgPasswordActiveReset'");
    target.vBgPasswordErrorReset = Utils.findRequiredView(source, R.id.v_bg_password_error_reset, "field 'vBgPasswordErrorReset'");
    target.etPasswordReset = Utils.findRequiredViewAsType(source, R.id.et_password_reset, "field 'etPasswordReset'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password_reset, "field 'btnClearPasswordReset' and method 'onClick'");
    target.btnClearPasswordReset = Utils.castView(view, R.id.btn_clear_password_reset, "field 'btnClearPasswordReset'", Button.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPasswordReset = Utils.findRequiredViewAsType(source, R.id.rl_password_reset, "field 'rlPasswordReset'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to LinearLayout, so the layout must declare this id as a LinearLayout or a subclass of
    // it, or binding fails.
    target.rlVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.rl_verify_code_image, "field 'rlVerifyCodeImage'", LinearLayout.class);
    target.icvVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.icv_verify_code_image, "field 'icvVerifyCodeImage'", IdentifyingCodeView.class);
    view = Utils.findRequiredView(source, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage' and method 'onClick'");
    // The image view is clickable too and forwards its clicks to the same onClick as the text
    // buttons.
    target.sdvSendVerifyCodeImage = Utils.castView(view, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage'", SimpleDraweeView.class);
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage' and method 'onClick'");
    target.tvSendVerifyCodeImage = Utils.castView(view, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage'", TextView.class);
    view2131298856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so that the fields can still be cleared after this.target is set to null
    // below.
    ForgetPWDFragment target = this.target;
    // A second unbind on the same instance fails here rather than dereferencing the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views after they are torn down.
    target.closeTv = null;
    target.loginFragmentTitleNameTv = null;
    target.registerFragmentTitleRl = null;
    target.toolbar = null;
    target.appBar = null;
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131298855.setOnClickListener(null);
    view2131298855 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131298754.setOnClickListener(null);
    view2131298754 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298856.setOnClickListener(null);
    view2131298856 = null;

    // The parent binding is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
