/*
 * Binds an input row and a confirm button into an InvitationCodeActivityV41 and forwards clicks on
 * the clear button and the confirm text to its onViewClicked, using Butterknife helpers. Binding
 * starts from the window decor view unless a source view is given, and comes after the base
 * activity binding. unbind nulls the fields, removes both listeners and then calls the base
 * unbind; a second call throws.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class InvitationCodeActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationCodeActivityV41 target;

  private View btnClearUsernameListenerView;
  private View tvConfirmListenerView;

  @UiThread
  public InvitationCodeActivityV41_ViewBinding(InvitationCodeActivityV41 target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivityV41_ViewBinding(final InvitationCodeActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain View fields, so an element of any type with these ids is accepted.
    target.vBgUsername = Utils.findRequiredView(source, R.id.v_bg_username, "field 'vBgUsername'");
    target.vBgUsernameActive = Utils.findRequiredView(source, R.id.v_bg_username_active, "field 'vBgUsernameActive'");
    target.vBgUsernameError = Utils.findRequiredView(source, R.id.v_bg_username_error, "field 'vBgUsernameError'");
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // Throws IllegalStateException if the id is missing or the view found is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onViewClicked'");
    target.btnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'", Button.class);
    btnClearUsernameListenerView = view;
    // Both clickable views feed the same onViewClicked with the clicked view; repeat clicks before
    // the debouncer re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeActivityV41 target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBgUsername = null;
    target.vBgUsernameActive = null;
    target.vBgUsernameError = null;
    target.etUsername = null;
    target.btnClearUsername = null;
    target.rlUsername = null;
    target.tvConfirm = null;

    // Listeners are removed through the kept listener fields, since the target's fields were
    // nulled just above.
    btnClearUsernameListenerView.setOnClickListener(null);
    btnClearUsernameListenerView = null;
    tvConfirmListenerView.setOnClickListener(null);
    tvConfirmListenerView = null;

    // Base unbind runs last, in reverse of the constructor.
    super.unbind();
  }
}
