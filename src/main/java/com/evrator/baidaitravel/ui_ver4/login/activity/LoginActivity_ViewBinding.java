package com.evrator.baidaitravel.ui_ver4.login.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.fragment.CustomerFragment;
import com.evrator.baidaitravel.ui.login.fragment.InterestLabelFragment;
import com.evrator.baidaitravel.ui.login.fragment.UserInfoFragment;
import com.evrator.baidaitravel.ui.statistics.StatisticsBean;
import com.evrator.baidaitravel.ui_ver4.login.fragment.ForgetPWDFragment;
import com.evrator.baidaitravel.ui_ver4.login.fragment.LoginFragment;
import com.evrator.baidaitravel.ui_ver4.login.fragment.MobileSetFragment;
import com.evrator.baidaitravel.ui_ver4.login.fragment.RegisterFragment;
import com.evrator.baidaitravel.ui_ver4.login.presenter.ILoginPresenterImpl;
import com.evrator.baidaitravel.ui_ver4.login.view.ILoginActivityView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import de.greenrobot.event.EventBus;

/**
 * Binds the views and clicks of LoginActivity (ButterKnife 8 form).
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    super.unbind();
  }
}
