package com.evrator.baidaitravel.ui.login.fragment;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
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
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import de.greenrobot.event.EventBus;

/**
 * Binds the views and clicks of LoginFragment (ButterKnife 8 form).
 */
public class LoginFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private LoginFragment target;
  private View viewtv_register;
  private View viewbt_login;
  private View viewtv_forget_pwd;
  private View viewiv_sina;
  private View viewiv_qq;
  private View viewiv_wechat;
  private View viewclose_tv;
  private View viewtv_register_ips;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.etPhoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewtv_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    viewbt_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    viewtv_forget_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_sina, "method 'onClick'");
    viewiv_sina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    viewiv_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    viewiv_wechat = view;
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
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_register_ips, "method 'onClick'");
    viewtv_register_ips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPassword = null;
    target.appBarLayout = null;
    viewtv_register.setOnClickListener(null);
    viewtv_register = null;
    viewbt_login.setOnClickListener(null);
    viewbt_login = null;
    viewtv_forget_pwd.setOnClickListener(null);
    viewtv_forget_pwd = null;
    viewiv_sina.setOnClickListener(null);
    viewiv_sina = null;
    viewiv_qq.setOnClickListener(null);
    viewiv_qq = null;
    viewiv_wechat.setOnClickListener(null);
    viewiv_wechat = null;
    viewclose_tv.setOnClickListener(null);
    viewclose_tv = null;
    viewtv_register_ips.setOnClickListener(null);
    viewtv_register_ips = null;

    super.unbind();
  }
}
