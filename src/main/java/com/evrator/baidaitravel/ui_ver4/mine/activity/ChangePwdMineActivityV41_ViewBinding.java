/*
 * Connects a ChangePwdMineActivityV41 to its layout. The constructor looks up each annotated view
 * by id in the source view and stores it in the matching activity field. It also attaches click
 * listeners to the three clear buttons and the confirm text, and each listener forwards to
 * onViewClicked. The binding keeps its own reference to each clickable view so that unbind can
 * detach those listeners after nulling the activity's fields. unbind succeeds only once per
 * instance.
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

public class ChangePwdMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ChangePwdMineActivityV41 target;

  /**
   * Held only so that unbind can remove the click listeners after the activity's fields have been
   * nulled.
   */
  private View view2131296503;
  private View view2131296501;
  private View view2131296502;
  private View view2131298501;

  @UiThread
  public ChangePwdMineActivityV41_ViewBinding(ChangePwdMineActivityV41 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdMineActivityV41_ViewBinding(final ChangePwdMineActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message.
    target.vBgPasswordOld = Utils.findRequiredView(source, R.id.v_bg_password_old, "field 'vBgPasswordOld'");
    target.vBgPasswordOldActive = Utils.findRequiredView(source, R.id.v_bg_password_old_active, "field 'vBgPasswordOldActive'");
    target.vBgPasswordOldError = Utils.findRequiredView(source, R.id.v_bg_password_old_error, "field 'vBgPasswordOldError'");
    target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'etPasswordOld'", EditText.class);
    // One lookup serves both the field and the click handler, and castView checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_clear_password_old, "field 'btnClearPasswordOld' and method 'onViewClicked'");
    target.btnClearPasswordOld = Utils.castView(view, R.id.btn_clear_password_old, "field 'btnClearPasswordOld'", Button.class);
    view2131296503 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPasswordOld = Utils.findRequiredViewAsType(source, R.id.rl_password_old, "field 'rlPasswordOld'", RelativeLayout.class);
    target.vBgPasswordNew1 = Utils.findRequiredView(source, R.id.v_bg_password_new1, "field 'vBgPasswordNew1'");
    target.vBgPasswordNew1Active = Utils.findRequiredView(source, R.id.v_bg_password_new1_active, "field 'vBgPasswordNew1Active'");
    target.vBgPasswordNew1Error = Utils.findRequiredView(source, R.id.v_bg_password_new1_error, "field 'vBgPasswordNew1Error'");
    target.etPasswordNew1 = Utils.findRequiredViewAsType(source, R.id.et_password_new1, "field 'etPasswordNew1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password_new1, "field 'btnClearPasswordNew1' and method 'onViewClicked'");
    target.btnClearPasswordNew1 = Utils.castView(view, R.id.btn_clear_password_new1, "field 'btnClearPasswordNew1'", Button.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPasswordNew1 = Utils.findRequiredViewAsType(source, R.id.rl_password_new1, "field 'rlPasswordNew1'", RelativeLayout.class);
    target.vBgPasswordNew2 = Utils.findRequiredView(source, R.id.v_bg_password_new2, "field 'vBgPasswordNew2'");
    target.vBgPasswordNew2Active = Utils.findRequiredView(source, R.id.v_bg_password_new2_active, "field 'vBgPasswordNew2Active'");
    target.vBgPasswordNew2Error = Utils.findRequiredView(source, R.id.v_bg_password_new2_error, "field 'vBgPasswordNew2Error'");
    target.etPasswordNew2 = Utils.findRequiredViewAsType(source, R.id.et_password_new2, "field 'etPasswordNew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_password_new2, "field 'btnClearPasswordNew2' and method 'onViewClicked'");
    target.btnClearPasswordNew2 = Utils.castView(view, R.id.btn_clear_password_new2, "field 'btnClearPasswordNew2'", Button.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPasswordNew2 = Utils.findRequiredViewAsType(source, R.id.rl_password_new2, "field 'rlPasswordNew2'", RelativeLayout.class);
    // The confirm control is cast to TextView, the declared type of tvConfirm.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdMineActivityV41 target = this.target;
    // The target is captured and this.target is nulled first, so a second call fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity's focus listeners see null views and skip their
    // UI work.
    target.vBgPasswordOld = null;
    target.vBgPasswordOldActive = null;
    target.vBgPasswordOldError = null;
    target.etPasswordOld = null;
    target.btnClearPasswordOld = null;
    target.rlPasswordOld = null;
    target.vBgPasswordNew1 = null;
    target.vBgPasswordNew1Active = null;
    target.vBgPasswordNew1Error = null;
    target.etPasswordNew1 = null;
    target.btnClearPasswordNew1 = null;
    target.rlPasswordNew1 = null;
    target.vBgPasswordNew2 = null;
    target.vBgPasswordNew2Active = null;
    target.vBgPasswordNew2Error = null;
    target.etPasswordNew2 = null;
    target.btnClearPasswordNew2 = null;
    target.rlPasswordNew2 = null;
    target.tvConfirm = null;

    // Detaching each listener drops its reference to target, so the views no longer call back into
    // the activity.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;

    // Superclass cleanup runs last, after this class's fields and listeners have been released.
    super.unbind();
  }
}
