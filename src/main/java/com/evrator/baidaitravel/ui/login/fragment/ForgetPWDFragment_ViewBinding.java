/*
 * Wires ForgetPWDFragment to its inflated layout. After the base binding has handled the parent
 * class, the constructor looks up each view by id, casts it to the declared type and stores it in
 * the fragment's package-visible fields. The send-code, main-button and close views get debouncing
 * click listeners that all forward to the single onClick, which then switches on the view id.
 * Those three views are kept here so unbind can detach their listeners; unbind also nulls every
 * field and may run only once.
 */
package com.evrator.baidaitravel.ui.login.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;

public class ForgetPWDFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private ForgetPWDFragment target;

    private View sendVerifyCodeView;
    private View registerView;
    private View closeView;

    @UiThread
    public ForgetPWDFragment_ViewBinding(final ForgetPWDFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is missing from source. A layout without this id therefore fails at bind time rather
        // than later.
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
        sendVerifyCodeView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, an extra guard beside the fragment's own 500 ms check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
        target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'etCheckCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
        target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etMakeSurepassword = Utils.findRequiredViewAsType(source, R.id.et_make_surepassword, "field 'etMakeSurepassword'", EditText.class);
        target.view01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'view01'", TextView.class);
        target.view02 = Utils.findRequiredViewAsType(source, R.id.view02, "field 'view02'", TextView.class);
        target.view03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'view03'", TextView.class);
        target.view04 = Utils.findRequiredViewAsType(source, R.id.view04, "field 'view04'", TextView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        // The close view is looked up only for its click handler; the fragment has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPWDFragment target = this.target;
        // A second unbind finds the target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendVerifyCode = null;
        target.etPhoneNum = null;
        target.etCheckCode = null;
        target.btRegister = null;
        target.phoneLl = null;
        target.etPassword = null;
        target.etMakeSurepassword = null;
        target.view01 = null;
        target.view02 = null;
        target.view03 = null;
        target.view04 = null;
        target.app_bar = null;

        // Detaching the listeners stops late clicks from reaching a fragment whose fields are now
        // null.
        sendVerifyCodeView.setOnClickListener(null);
        sendVerifyCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        // The base binding is released last, after this subclass's own fields.
        super.unbind();
    }
}
