/*
 * Attaches a MobileSetFragment to its layout's views and detaches it again. The constructor
 * resolves each required view by resource id into a field of the fragment, including two
 * IdentifyingCodeView inputs and the inv_code input group. Seven clickable views get a listener
 * that forwards to the fragment's single onClick method, and each of those views is also
 * remembered privately. unbind is allowed once, after construction: it nulls the fragment's
 * fields, removes the seven listeners and then hands over to the base binding.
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

public class MobileSetFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MobileSetFragment target;

  /**
   * References to the seven clickable views, kept so unbind can detach their listeners after the
   * fragment's fields have been nulled.
   */
  private View closeTvView;
  private View btnClearUsernameView;
  private View tvSendVerifyCodeView;
  private View tvNextView;
  private View sdvSendVerifyCodeImageView;
  private View tvSendVerifyCodeImageView;
  private View btnClearInvCodeView;

  @UiThread
  public MobileSetFragment_ViewBinding(final MobileSetFragment target, View view) {
    // The base binding is set up before any lookup here and torn down after everything here in
    // unbind.
    super(target, view);
    this.target = target;

    View view1;
    // Here close_tv is both stored on the fragment as an ImageView and given a click listener; the
    // cast throws if the layout puts another view type under that id.
    view1 = Utils.findRequiredView(view, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view1, R.id.close_tv, "field 'closeTv'", ImageView.class);
    closeTvView = view1;
    // The debouncing listener swallows a second click that arrives before its posted reset runs,
    // so a quick double tap yields a single onClick; all seven views share that handler, which
    // must branch on the clicked view.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so layout mismatches surface at bind time.
    target.loginFragmentTitleNameTv = Utils.findRequiredViewAsType(view, R.id.login_fragment_title_name_tv, "field 'loginFragmentTitleNameTv'", TextView.class);
    target.registerFragmentTitleRl = Utils.findRequiredViewAsType(view, R.id.register_fragment_title_rl, "field 'registerFragmentTitleRl'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(view, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.sdvHeadImage = Utils.findRequiredViewAsType(view, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    // Background views are bound as plain View, so their concrete type in the layout does not
    // matter.
    target.vBgUsername = Utils.findRequiredView(view, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(view, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(view, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(view, R.id.et_username, "field 'etUsername'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onClick'");
    target.btnClearUsername = Utils.castView(view1, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    btnClearUsernameView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlUsername = Utils.findRequiredViewAsType(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    // IdentifyingCodeView is a widget of this program; only its presence and type are checked
    // here.
    target.icvVerifyCode = Utils.findRequiredViewAsType(view, R.id.icv_verify_code, "field 'icvVerifyCode'", IdentifyingCodeView.class);
    view1 = Utils.findRequiredView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
    target.tvSendVerifyCode = Utils.castView(view1, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    tvSendVerifyCodeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(view, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1 = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view1, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.icvVerifyCodeImage = Utils.findRequiredViewAsType(view, R.id.icv_verify_code_image, "field 'icvVerifyCodeImage'", IdentifyingCodeView.class);
    // The views under the two send_verify_code_image ids each get their own listener but share the
    // onClick target, and they are cast to different types.
    view1 = Utils.findRequiredView(view, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage' and method 'onClick'");
    target.sdvSendVerifyCodeImage = Utils.castView(view1, R.id.sdv_send_verify_code_image, "field 'sdvSendVerifyCodeImage'", SimpleDraweeView.class);
    sdvSendVerifyCodeImageView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage' and method 'onClick'");
    target.tvSendVerifyCodeImage = Utils.castView(view1, R.id.tv_send_verify_code_image, "field 'tvSendVerifyCodeImage'", TextView.class);
    tvSendVerifyCodeImageView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The inv_code group repeats the username pattern: three background views, an EditText and a
    // clear button with a listener.
    target.vBgInvCode = Utils.findRequiredView(view, R.id.v_bg_inv_code, "field 'vBgInvCode'");
    target.vBgInvCodeActive = Utils.findRequiredView(view, R.id.v_bg_inv_code_active, "field 'vBgInvCodeActive'");
    target.vBgInvCodeError = Utils.findRequiredView(view, R.id.v_bg_inv_code_error, "field 'vBgInvCodeError'");
    target.etInvCode = Utils.findRequiredViewAsType(view, R.id.et_inv_code, "field 'etInvCode'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.btn_clear_inv_code, "field 'btnClearInvCode' and method 'onClick'");
    target.btnClearInvCode = Utils.castView(view1, R.id.btn_clear_inv_code, "field 'btnClearInvCode'", Button.class);
    btnClearInvCodeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlInvCode = Utils.findRequiredViewAsType(view, R.id.rl_inv_code, "field 'rlInvCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MobileSetFragment target = this.target;
    // Checked before any clearing, so a second unbind throws at once rather than failing on the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 28 fields this constructor set is nulled, so the fragment does not keep the
    // old views alive; it must not use them after this point.
    target.closeTv = null;
    target.loginFragmentTitleNameTv = null;
    target.registerFragmentTitleRl = null;
    target.toolbar = null;
    target.appBar = null;
    target.tvWelcomeText = null;
    target.rlTitle = null;
    target.sdvHeadImage = null;
    target.vBgUsername = null;
    target.vBgUsernameActive = null;
    target.vBgUsernameError = null;
    target.etUsername = null;
    target.btnClearUsername = null;
    target.rlUsername = null;
    target.icvVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llVerifyCode = null;
    target.rlContent = null;
    target.tvNext = null;
    target.icvVerifyCodeImage = null;
    target.sdvSendVerifyCodeImage = null;
    target.tvSendVerifyCodeImage = null;
    target.vBgInvCode = null;
    target.vBgInvCodeActive = null;
    target.vBgInvCodeError = null;
    target.etInvCode = null;
    target.btnClearInvCode = null;
    target.rlInvCode = null;

    // The listeners capture the fragment; removing them breaks the reference from the views back
    // to it.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    btnClearUsernameView.setOnClickListener(null);
    btnClearUsernameView = null;
    tvSendVerifyCodeView.setOnClickListener(null);
    tvSendVerifyCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    sdvSendVerifyCodeImageView.setOnClickListener(null);
    sdvSendVerifyCodeImageView = null;
    tvSendVerifyCodeImageView.setOnClickListener(null);
    tvSendVerifyCodeImageView = null;
    btnClearInvCodeView.setOnClickListener(null);
    btnClearInvCodeView = null;

    // Base teardown comes last, mirroring the constructor, which called super first.
    super.unbind();
  }
}
