/*
 * Attaches a LoginFragment to the views of its inflated layout and later detaches it. The
 * constructor looks up each required view by resource id and stores it in a field of the fragment.
 * For nine clickable views it also installs a listener that forwards the click to the fragment's
 * single onViewClicked handler, and keeps a private reference to each of those views. unbind may
 * be called at most once, after construction: it clears the fragment's fields, removes the nine
 * listeners and then lets the base binding clean up its own views.
 */
package com.evrator.baidaitravel.ui_ver4.login.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class LoginFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which reads it to reject a second call.
   */
  private LoginFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners; closeTvView is the one with no matching fragment field.
   */
  private View tvLoginView;
  private View btnClearUsernameView;
  private View btnClearPasswordView;
  private View tvForgetPasswordView;
  private View tvRegistView;
  private View sdvWxIconView;
  private View sdvQqIconView;
  private View sdvWbIconView;
  private View closeTvView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View view) {
    // The base binding runs first, so any views it binds are in place before these lookups; unbind
    // reverses the order by calling super last.
    super(target, view);
    this.target = target;

    // Scratch reference reused for each clickable view, so the same instance is cast, stored and
    // given a listener.
    View view1;
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(view, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent, so a layout lacking any of these ids fails here rather than with a later null
    // dereference; castView likewise throws if the view is not of the requested type.
    view1 = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view1, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view1;
    // ButterKnife's debouncing listener drops a further click that arrives before its posted reset
    // runs, so a fast double tap on login produces one call; every clickable view routes to the
    // same handler, which has to tell them apart by the clicked view.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onViewClicked'");
    target.btnClearUsername = Utils.castView(view1, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    btnClearUsernameView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onViewClicked'");
    target.btnClearPassword = Utils.castView(view1, R.id.btn_clear_password, "field 'btnClearPassword'", Button.class);
    btnClearPasswordView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These six background views are bound as plain View without a cast, so any view type in the
    // layout satisfies them.
    target.vBgUsername = Utils.findRequiredView(view, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(view, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(view, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.vBgPassword = Utils.findRequiredView(view, R.id.v_bg_password, "field 'vBgPassword'");
    target.vBgPasswordActive = Utils.findRequiredView(view, R.id.v_bg_password_active, "field 'vBgPasswordActive'");
    target.vBgPasswordError = Utils.findRequiredView(view, R.id.v_bg_password_error, "field 'vBgPasswordError'");
    target.sdvHeadImage = Utils.findRequiredViewAsType(view, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(view, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlUsername = Utils.findRequiredViewAsType(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view1 = Utils.findRequiredView(view, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view1, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view1, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlOther = Utils.findRequiredViewAsType(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    target.tvTitleLoginOthers = Utils.findRequiredViewAsType(view, R.id.tv_title_login_others, "field 'tvTitleLoginOthers'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.sdv_wx_icon, "field 'sdvWxIcon' and method 'onViewClicked'");
    target.sdvWxIcon = Utils.castView(view1, R.id.sdv_wx_icon, "field 'sdvWxIcon'", SimpleDraweeView.class);
    sdvWxIconView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.sdv_qq_icon, "field 'sdvQqIcon' and method 'onViewClicked'");
    target.sdvQqIcon = Utils.castView(view1, R.id.sdv_qq_icon, "field 'sdvQqIcon'", SimpleDraweeView.class);
    sdvQqIconView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.sdv_wb_icon, "field 'sdvWbIcon' and method 'onViewClicked'");
    target.sdvWbIcon = Utils.castView(view1, R.id.sdv_wb_icon, "field 'sdvWbIcon'", SimpleDraweeView.class);
    sdvWbIconView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // close_tv is looked up only for its click and is not stored on the fragment.
    view1 = Utils.findRequiredView(view, R.id.close_tv, "method 'onViewClicked'");
    closeTvView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a repeated unbind hits the null check and
    // throws instead of dereferencing the already nulled listener views.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding the old view tree after unbind; the
    // fragment must not use these fields afterwards.
    target.appBarLayout = null;
    target.etUsername = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.btnClearUsername = null;
    target.btnClearPassword = null;
    target.vBgUsername = null;
    target.vBgUsernameActive = null;
    target.vBgUsernameError = null;
    target.vBgPassword = null;
    target.vBgPasswordActive = null;
    target.vBgPasswordError = null;
    target.sdvHeadImage = null;
    target.tvWelcomeText = null;
    target.rlTitle = null;
    target.rlUsername = null;
    target.rlPassword = null;
    target.tvForgetPassword = null;
    target.tvRegist = null;
    target.rlOther = null;
    target.tvTitleLoginOthers = null;
    target.sdvWxIcon = null;
    target.sdvQqIcon = null;
    target.sdvWbIcon = null;

    // Each anonymous listener captures the fragment, so detaching them removes the path from the
    // views back to the fragment.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnClearUsernameView.setOnClickListener(null);
    btnClearUsernameView = null;
    btnClearPasswordView.setOnClickListener(null);
    btnClearPasswordView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    sdvWxIconView.setOnClickListener(null);
    sdvWxIconView = null;
    sdvQqIconView.setOnClickListener(null);
    sdvQqIconView = null;
    sdvWbIconView.setOnClickListener(null);
    sdvWbIconView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;

    // Runs last so the base binding clears its state after this class has finished with its own.
    super.unbind();
  }
}
