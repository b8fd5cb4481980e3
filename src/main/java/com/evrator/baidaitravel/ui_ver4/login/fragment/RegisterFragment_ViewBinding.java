/*
 * Binds the registration screen's views from a layout into fields of a RegisterFragment and routes
 * clicks on eight of them to its onViewClicked method, using Butterknife helpers. The constructor
 * looks up each required id under the source view, checks its type and stores it on the target.
 * For each clickable id it also keeps the view in a private field and attaches a debouncing
 * listener. unbind reverses this: it clears every bound field, detaches each listener, then lets
 * the base binding clear its own views. Construct once, unbind once; a second unbind throws.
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

public class RegisterFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Fragment being bound; set in the constructor and nulled by unbind, which uses the null as its
   * already-cleared marker.
   */
  private RegisterFragment target;

  /**
   * Each ListenerView field keeps a clickable view apart from the target's field, so unbind can
   * still remove the listener after the target's fields have been nulled.
   */
  private View closeTvListenerView;
  private View btnClearUsernameListenerView;
  private View tvSendVerifyCodeListenerView;
  private View btnClearPasswordListenerView;
  private View tvConfirmListenerView;
  private View sdvSendVerifyCodeImageListenerView;
  private View tvSendVerifyCodeImageListenerView;
  private View btnClearInvCodeListenerView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    // The base binding runs first, so its views are already bound when this class starts on its
    // own ids.
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup: it holds the raw found view until that view has been cast,
    // stored and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and this
    // description goes into that message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so the layout element for this id
    // must be one or a subclass of it.
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", ImageView.class);
    closeTvListenerView = view;
    // Butterknife's debouncing listener drops a click that arrives before the re-enable it posts
    // after an accepted click has run, and the flag it checks is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same onViewClicked, which receives the clicked view
        // and so must tell them apart from it.
        target.onViewClicked(p0);
      }
    });
    target.loginFragmentTitleNameTv = Utils.findRequiredViewAsType(source, R.id.login_fragment_title_name_tv, "field 'loginFragmentTitleNameTv'", TextView.class);
    target.registerFragmentTitleRl = Utils.findRequiredViewAsType(source, R.id.register_fragment_title_rl, "field 'registerFragmentTitleRl'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The background views are bound as plain View, so no type check is done and any element with
    // the id fits.
    target.vBgUsername = Utils.findRequiredView(source, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(source, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(source, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onViewClicked'");
    target.btnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    btnClearUsernameListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    // The code-entry widget is bound as the app's IdentifyingCodeView and gets no listener here.
    target.icvVerifyCode = Utils.findRequiredViewAsType(source, R.id.icv_verify_code, "field 'icvVerifyCode'", IdentifyingCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    tvSendVerifyCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked against LinearLayout, so the element with rl_verify_code must be a LinearLayout even
    // though the other rl fields are RelativeLayouts.
    target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", LinearLayout.class);
    target.vBgPassword = Utils.findRequiredView(source, R.id.v_bg_password, "field 'vBgPassword'");
    target.vBgPasswordActive = Utils.findRequiredView(source, R.id.v_bg_password_active, "field 'vBgPasswordActive'");
    target.vBgPasswordError = Utils.findRequiredView(source, R.id.v_bg_password_error, "field 'vBgPasswordError'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onViewClicked'");
    target.btnClearPassword = Utils.castView(view, R.id.btn_clear_password, "field 'btnClearPassword'", Button.class);
    btnClearPasswordListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icvVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.icv_verify_code_image, "field 'icvVerifyCodeImage'", IdentifyingCodeView.class);
    // The image, a Fresco SimpleDraweeView, and the text bound next both go to onViewClicked, each
    // through its own listener and listener field.
    view = Utils.findRequiredView(source, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage' and method 'onViewClicked'");
    target.sdvSendVerifyCodeImage = Utils.castView(view, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage'", SimpleDraweeView.class);
    sdvSendVerifyCodeImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage' and method 'onViewClicked'");
    target.tvSendVerifyCodeImage = Utils.castView(view, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage'", TextView.class);
    tvSendVerifyCodeImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVerifyCodeImage = Utils.findRequiredViewAsType(source, R.id.rl_verify_code_image, "field 'rlVerifyCodeImage'", LinearLayout.class);
    target.vBgInvCode = Utils.findRequiredView(source, R.id.v_bg_inv_code, "field 'vBgInvCode'");
    target.vBgInvCodeActive = Utils.findRequiredView(source, R.id.v_bg_inv_code_active, "field 'vBgInvCodeActive'");
    target.vBgInvCodeError = Utils.findRequiredView(source, R.id.v_bg_inv_code_error, "field 'vBgInvCodeError'");
    target.etInvCode = Utils.findRequiredViewAsType(source, R.id.et_inv_code, "field 'etInvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_inv_code, "field 'btnClearInvCode' and method 'onViewClicked'");
    target.btnClearInvCode = Utils.castView(view, R.id.btn_clear_inv_code, "field 'btnClearInvCode'", Button.class);
    btnClearInvCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier id was missing or mistyped, the constructor has already thrown
    // and left the fragment partly bound.
    target.rlInvCode = Utils.findRequiredViewAsType(source, R.id.rl_inv_code, "field 'rlInvCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local because the field is cleared before the views are.
    RegisterFragment target = this.target;
    // A second unbind finds the field null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the fragment keeps no references to views of a layout
    // being released.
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
    target.rlVerifyCode = null;
    target.vBgPassword = null;
    target.vBgPasswordActive = null;
    target.vBgPasswordError = null;
    target.etPassword = null;
    target.btnClearPassword = null;
    target.rlPassword = null;
    target.tvConfirm = null;
    target.icvVerifyCodeImage = null;
    target.sdvSendVerifyCodeImage = null;
    target.tvSendVerifyCodeImage = null;
    target.rlVerifyCodeImage = null;
    target.vBgInvCode = null;
    target.vBgInvCodeActive = null;
    target.vBgInvCodeError = null;
    target.etInvCode = null;
    target.btnClearInvCode = null;
    target.rlInvCode = null;

    // Removing each listener drops the anonymous listener that captures the fragment; none of
    // these fields can be null here, because the guard above stops any repeat call.
    closeTvListenerView.setOnClickListener(null);
    closeTvListenerView = null;
    btnClearUsernameListenerView.setOnClickListener(null);
    btnClearUsernameListenerView = null;
    tvSendVerifyCodeListenerView.setOnClickListener(null);
    tvSendVerifyCodeListenerView = null;
    btnClearPasswordListenerView.setOnClickListener(null);
    btnClearPasswordListenerView = null;
    tvConfirmListenerView.setOnClickListener(null);
    tvConfirmListenerView = null;
    sdvSendVerifyCodeImageListenerView.setOnClickListener(null);
    sdvSendVerifyCodeImageListenerView = null;
    tvSendVerifyCodeImageListenerView.setOnClickListener(null);
    tvSendVerifyCodeImageListenerView = null;
    btnClearInvCodeListenerView.setOnClickListener(null);
    btnClearInvCodeListenerView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
