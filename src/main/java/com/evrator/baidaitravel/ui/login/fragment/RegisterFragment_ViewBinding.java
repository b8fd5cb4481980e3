package com.evrator.baidaitravel.ui.login.fragment;

import android.os.Build;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

/**
 * Binds the views and clicks of RegisterFragment (ButterKnife 8 form).
 */
public class RegisterFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private RegisterFragment target;
  private View viewbt_register;
  private View viewtv_send_verify_code;
  private View viewclose_tv;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.app_bar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.etPhoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.etCheckCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'etCheckCode'", EditText.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvSendVerifyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    viewbt_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_send_verify_code, "method 'onClick'");
    viewtv_send_verify_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
    viewclose_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_bar = null;
    target.etPhoneNum = null;
    target.etCheckCode = null;
    target.etPassword = null;
    target.tvSendVerifyCode = null;
    viewbt_register.setOnClickListener(null);
    viewbt_register = null;
    viewtv_send_verify_code.setOnClickListener(null);
    viewtv_send_verify_code = null;
    viewclose_tv.setOnClickListener(null);
    viewclose_tv = null;

    super.unbind();
  }
}
