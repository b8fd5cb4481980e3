/*
 * Binds the phone-number settings screen. The constructor looks up three EditText inputs, a
 * LinearLayout and two clickable TextViews into the activity's fields, and sends clicks on the
 * verify-code and register views to target.onClick(View). The clickable views are also kept here,
 * so unbind can strip their listeners before clearing everything and calling the base unbind.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SettingPhoneNumActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingPhoneNumActivity target;

    private View tvSendVerifyCodeView;
    private View btRegisterView;

    @UiThread
    public SettingPhoneNumActivity_ViewBinding(SettingPhoneNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPhoneNumActivity_ViewBinding(final SettingPhoneNumActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is found once and serves both as the activity's field, after a checked cast,
        // and as the click source, which is why the message names both field and method.
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
        // castView throws if the found view is not a TextView, naming the field in the error.
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code,
                "field 'tvSendVerifyCode'", TextView.class);
        tvSendVerifyCodeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'",
                EditText.class);
        target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'etCheckCode'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
        target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'",
                TextView.class);
        btRegisterView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'",
                LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'",
                EditText.class);

    }

    @Override
    public void unbind() {
        SettingPhoneNumActivity target = this.target;
        // A null target marks a binding that is already cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendVerifyCode = null;
        target.etPhoneNum = null;
        target.etCheckCode = null;
        target.btRegister = null;
        target.phoneLl = null;
        target.etPassword = null;

        // Listeners are removed before the view references are dropped, since after nulling there
        // is no handle left to detach them.
        tvSendVerifyCodeView.setOnClickListener(null);
        tvSendVerifyCodeView=null;
        btRegisterView.setOnClickListener(null);
        btRegisterView=null;

        super.unbind();
    }
}
