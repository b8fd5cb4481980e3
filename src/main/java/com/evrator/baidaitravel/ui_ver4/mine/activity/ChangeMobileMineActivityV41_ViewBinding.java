/*
 * Binds the change-mobile screen's views into a ChangeMobileMineActivityV41 and sends clicks on
 * five of them to its onViewClicked, using Butterknife helpers. The one-argument constructor binds
 * against the activity's window decor view, and both constructors let the base activity binding
 * run first. unbind nulls every bound field, removes each listener, then hands over to the base
 * unbind; calling it twice throws.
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

public class ChangeMobileMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ChangeMobileMineActivityV41 target;

  private View btnClearUsernameListenerView;
  private View tvSendVerifyCodeListenerView;
  private View tvConfirmListenerView;
  private View sdvSendVerifyCodeImageListenerView;
  private View tvSendVerifyCodeImageListenerView;

  @UiThread
  public ChangeMobileMineActivityV41_ViewBinding(ChangeMobileMineActivityV41 target) {
    // The decor view is the root of the activity's whole window, so ids are searched across its
    // full content; the content view must be set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileMineActivityV41_ViewBinding(final ChangeMobileMineActivityV41 target,
      View source) {
    // Base bindings are made before any of this class's ids are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.vBgUsername = Utils.findRequiredView(source, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(source, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(source, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // A missing id or a view that is not a Button makes the lookup or castView throw
    // IllegalStateException naming this field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onViewClicked'");
    target.btnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    btnClearUsernameListenerView = view;
    // Debounced: a click is dropped if it comes before the listener re-enables clicks, and
    // accepted clicks pass the clicked view to onViewClicked, which all five clickable views
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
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
    // Bound as LinearLayout, so the element with ll_verify_code must be one or a subclass of it.
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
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
    // The Fresco image and the text bound after it each forward to onViewClicked through their own
    // listener.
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
  }

  @Override
  public void unbind() {
    ChangeMobileMineActivityV41 target = this.target;
    // Guard against a double unbind: the first call nulled the field, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the listener fields still hold the same
    // views, so removal does not depend on the target's fields.
    target.vBgUsername = null;
    target.vBgUsernameActive = null;
    target.vBgUsernameError = null;
    target.etUsername = null;
    target.btnClearUsername = null;
    target.rlUsername = null;
    target.icvVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llVerifyCode = null;
    target.tvConfirm = null;
    target.icvVerifyCodeImage = null;
    target.sdvSendVerifyCodeImage = null;
    target.tvSendVerifyCodeImage = null;

    // Removing the listener drops the anonymous class that captures the activity, so these views
    // no longer reach it.
    btnClearUsernameListenerView.setOnClickListener(null);
    btnClearUsernameListenerView = null;
    tvSendVerifyCodeListenerView.setOnClickListener(null);
    tvSendVerifyCodeListenerView = null;
    tvConfirmListenerView.setOnClickListener(null);
    tvConfirmListenerView = null;
    sdvSendVerifyCodeImageListenerView.setOnClickListener(null);
    sdvSendVerifyCodeImageListenerView = null;
    tvSendVerifyCodeImageListenerView.setOnClickListener(null);
    tvSendVerifyCodeImageListenerView = null;

    // Base unbind comes last, reversing the constructor order.
    super.unbind();
  }
}
