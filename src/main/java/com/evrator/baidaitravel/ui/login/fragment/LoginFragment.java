/*
 * Handles the phone-and-password login screen inside LoginActivity. Each click reads the two
 * inputs and passes the 500 ms click throttle. It then either validates and submits a login
 * through the activity's mLoginPresenterImpl or hands off to another activity method for
 * registration, password recovery or third-party sign-in. Closing finishes the activity, clears
 * the stored token and broadcasts a logout event.
 */
package com.evrator.baidaitravel.ui.login.fragment;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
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

public class LoginFragment extends BaseLoadFragment {

    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    LoginActivity parentActivity;

    @Override
    public void dealLogicBeforeInitView() {
        // The cast ties this fragment to LoginActivity; every branch of onClick calls through this
        // reference.
        parentActivity = (LoginActivity) getActivity();
        if (Build.VERSION.SDK_INT >= 21) {
            appBarLayout.setOutlineProvider(null);
        }
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {

    }

    public String mobile;
    private String password;

    private void getUserInput() {
        // Each input is read only when its view and text are non-null. Otherwise mobile or
        // password keeps its previous value, which is null before the first read.
        if (etPhoneNum != null && etPhoneNum.getText() != null) {
            mobile = etPhoneNum.getText().toString();
        }
        if (etPassword != null && etPassword.getText() != null) {
            password = etPassword.getText().toString();
        }
        // Logs the phone number through LogUtils.LOGE on every click.
        LogUtils.LOGE("mobile: " + mobile);
    }

    @OnClick({R.id.tv_register, R.id.bt_login, R.id.tv_forget_pwd, R.id.iv_sina, R.id.iv_qq, R.id.iv_wechat, R.id.close_tv,R.id.tv_register_ips})
    public void onClick(View view) {
        getUserInput();
        if (!ClickControlTool.isCanToClickFor500()) {//防止500毫秒内重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.bt_login:
                // The phone format is checked first, then the activity's password rule. Only input
                // that passes both is sent, with the password replaced by its MD5.md5_32 digest.
                if (!Utils.checkMobile(mobile)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    return;
                }
                if (!parentActivity.checkPassword(password)) {
                    ToastUtil.showNormalShortToast(getString(R.string.input_valid_password));
                    return;
                }
                parentActivity.mLoginPresenterImpl.loginAction(getActivity(), mobile, MD5.md5_32(password));
                break;
            case R.id.tv_register:
                parentActivity.gotoRegister();
                break;
            case R.id.tv_forget_pwd:
                parentActivity.gotoFindPWD();
                break;
            // WeChat login starts from the presenter, while Sina and QQ go through the activity.
            case R.id.iv_wechat:
                parentActivity.mLoginPresenterImpl.loginWeChat();
                break;
            case R.id.iv_sina:
                parentActivity.loginSina();
                break;
            case R.id.iv_qq:
                parentActivity.loginTencent();
                break;
            case R.id.close_tv:
                // Hides the keyboard, then finishes the activity, overwrites the saved token and
                // posts LoginOutEventBean(1) on the default EventBus for any registered
                // subscriber. The token reset and post still run after finish() because finish
                // only schedules the activity's teardown.
                DeviceUtils.hideSoftInput(getActivity());
                parentActivity.finish();
                SharedPreferenceHelper.setUserToken("");

                EventBus.getDefault().post(new LoginOutEventBean(1));
                break;
            case R.id.tv_register_ips:
                parentActivity.gotocustomerFragment();
                break;
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login;
    }
}
