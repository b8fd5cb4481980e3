/*
 * Hosts the sign-in, registration and password-recovery screens as fragments swapped into one
 * container, and acts as the view for LoginPresenterImpl, whose callbacks drive navigation between
 * them. Registration moves from the register screen to profile completion, then to interest
 * labels, and ends with an automatic login from stored credentials before closing. A successful
 * login returns RESULT_OK with the viewId the caller passed in. Weibo and QQ logins keep an
 * SsoHandler or an IUiListener so that onActivityResult can hand the authorization result back to
 * the right SDK.
 */
package com.evrator.baidaitravel.ui.login.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.fragment.CustomerFragment;
import com.evrator.baidaitravel.ui.login.fragment.ForgetPWDFragment;
import com.evrator.baidaitravel.ui.login.fragment.InterestLabelFragment;
import com.evrator.baidaitravel.ui.login.fragment.LoginFragment;
import com.evrator.baidaitravel.ui.login.fragment.RegisterFragment;
import com.evrator.baidaitravel.ui.login.fragment.UserInfoFragment;
import com.evrator.baidaitravel.ui.login.presenter.LoginPresenterImpl;
import com.evrator.baidaitravel.ui.login.view.ILoginActivityView;
import com.evrator.baidaitravel.ui.statistics.StatisticsBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class LoginActivity extends BackBaseActivity implements ILoginActivityView {


    /**
     * Created in onCreate with this activity as both context and view. Server calls from this
     * screen go through it and report back via the ILoginActivityView methods below.
     */
    public LoginPresenterImpl mLoginPresenterImpl;
    LoginFragment loginFragment;
    RegisterFragment registerFragment;
    UserInfoFragment userInfoFragment;
    ForgetPWDFragment forgetPwdFragment;
    InterestLabelFragment mInterestLabelFragment;
    CustomerFragment mCustomerFragment;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Set by loginTencent and consulted in onActivityResult only while mSsoHandler is null.
     */
    private IUiListener mIUiListener;
    private SsoHandler mSsoHandler;
    /**
     * Caller-chosen id from getIntent(Context, int), defaulting to 0, echoed back in the result of
     * a successful login.
     */
    private int viewId;

    /**
     * Start intent for this screen; the viewId comes back unchanged in the RESULT_OK data.
     */
    public static Intent getIntent(Context context, int viewId) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("viewId", viewId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setGoneToobar(true);
        ButterKnife.bind(this);
        mLoginPresenterImpl = new LoginPresenterImpl(this, this);
        viewId = getIntent().getIntExtra("viewId", 0);
        getIntent().getExtras();
        // A first onCreate pushes a fresh LoginFragment as the first back-stack entry, and
        // onBackPressed relies on that. A recreated activity keeps its restored back stack.
        if (savedInstanceState == null) {
            gotoLogin();
        } else {
            // After recreation only the forget-password fragment is looked up again by tag, so
            // onCheckVerificationCodeState and onSendVerificationCodeState can reach it. The other
            // fragment fields stay null and are rebuilt on demand.
            forgetPwdFragment = (ForgetPWDFragment) getFragmentManager().findFragmentByTag("forgetPwdFragment");
        }
        // 请求统计注册事件
        StatisticsBean bean = new StatisticsBean();
        bean.setDataType("reg");
        EventBus.getDefault().postSticky(bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void gotoMainActivity() {
        // Auto-login is attempted only when an account is stored. The activity finishes right
        // after starting the request, without waiting for its result.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserAccount())) {
            mLoginPresenterImpl.loginAction(this, SharedPreferenceHelper.getUserAccount(), SharedPreferenceHelper.getPassword());
        }
        finish();
    }

    public void gotoLogin() {
        // Unlike the other screens, a new LoginFragment is made on every call and pushed onto the
        // back stack, so repeated calls stack login entries.
        loginFragment = new LoginFragment();
        // commitAllowingStateLoss lets this run even after state is saved, at the cost that the
        // transaction can be lost if the activity is later restored.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, loginFragment, "loginFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    public void gotoRegister() {
        // This and the other goto methods reuse a cached fragment instance when one exists, and
        // still replace the container and add a back-stack entry each time.
        if (registerFragment == null) {
            registerFragment = new RegisterFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, registerFragment, "registerFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    public void gotoUserInfoComplete() {
        if (userInfoFragment == null) {
            userInfoFragment = UserInfoFragment.newInstance();
        }
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, userInfoFragment, "userInfoFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    public void gotoInterestLabelFragment() {
        if (mInterestLabelFragment == null) {
            mInterestLabelFragment = new InterestLabelFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, mInterestLabelFragment, "mInterestLabelFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    public void gotocustomerFragment() {
        if (mCustomerFragment == null) {
            mCustomerFragment = new CustomerFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, mCustomerFragment, "mCustomerFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();

    }

    public void gotoFindPWD() {
        if (forgetPwdFragment == null) {
            forgetPwdFragment = ForgetPWDFragment.newInstance();
        }
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, forgetPwdFragment, "forgetPwdFragment").addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    @Override
    public void onThirdLoginSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getString(R.string.login_success));
            finish();
        } else {
            ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        }
    }

    @Override
    public void callBackInterestLabel(InterestLabelBean bean) {
        // Requires the interest-label fragment to have been created by gotoInterestLabelFragment;
        // the label list is passed on as a raw ArrayList.
        mInterestLabelFragment.addData((ArrayList) bean.getData());

    }

    @Override
    public void updateInterestLabel(InterestLabelBean baseBean, String splitLabels) {
        ToastUtil.showNormalShortToast(baseBean.getMsg());
        // Shows the server message, then auto-logs in and closes whether or not the label update
        // succeeded.
        gotoMainActivity();
    }


    //重置密碼接口回調
    @Override
    public void resetPassword(SimpleBean simpleBean) {
        LogUtils.LOGE("设置密码" + simpleBean.isSuccessful() + simpleBean.getMsg());
        if (simpleBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getString(R.string.update_psw_success));
            // After a successful reset the user is sent back to a fresh login screen.
            gotoLogin();
        } else {
            ToastUtil.showNormalShortToast(simpleBean.getMsg());
        }
    }

    @Override
    public void showProgress() {
        showNormalDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onLoginState(UserInfoBean userInfoBean) {
        LogUtils.LOGE("返回登录结果：" + userInfoBean.getMsg());
        if (userInfoBean.isSuccessful()) {
            DeviceUtils.hideSoftInput(this);
            LogUtils.LOGE("login success:" + userInfoBean.getData().toString());
            LogUtils.LOGE("登录成功");
            Intent intent = new Intent();
            intent.putExtra("viewId", viewId);
            // The caller receives RESULT_OK plus the original viewId. Failures keep the screen
            // open and only toast the message.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        }
    }

    @Override
    public void onSendVerificationCodeState(UserInfoBean baseModel, String type) {
        if (baseModel.isSuccessful()) {
            // Type "1" restarts the register screen's code countdown and "2" the forget-password
            // one, each only if that fragment exists; the message is toasted whatever the outcome.
            if (type.equals("1")) {
                if (registerFragment != null) {
                    registerFragment.countDown();
                }
            } else if (type.equals("2")) {
                if (forgetPwdFragment != null) {
                    forgetPwdFragment.countDown();
                }
            }
        }
        ToastUtil.showNormalShortToast(baseModel.getMsg());
    }

    @Override
    public void onCheckVerificationCodeState(UserInfoBean userInfoBean) {
        ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        if (userInfoBean.isSuccessful()) {
            // Assumes the forget-password fragment exists, which holds when it was opened by
            // gotoFindPWD or restored in onCreate.
            forgetPwdFragment.switchView();
        }
    }

    @Override
    public void onRegisterState(UserInfoBean userRegisterInfoBean) {
        ToastUtil.showNormalShortToast(userRegisterInfoBean.getMsg());
        if (userRegisterInfoBean.isSuccessful()) {
            // Success continues registration to profile completion and posts another sticky "reg"
            // statistics event.
            gotoUserInfoComplete();
            StatisticsBean bean = new StatisticsBean();
            bean.setDataType("reg");
            EventBus.getDefault().postSticky(bean);
        }
    }

    @Override
    public void onSetPasswordState(UserInfoBean userInfoBean) {
        ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        if (userInfoBean.isSuccessful()) {
            gotoLogin();
        }
    }

    @Override
    public void onThridLoginState(UserInfoBean userInfoBean) {
        ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        userInfoBean.isSuccessful();
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getFragmentManager().findFragmentByTag("loginFragment");
        if (currentFragment instanceof LoginFragment) {
            // A count of 1 means only the initial login entry from onCreate remains, so the
            // activity closes and the stored user token is cleared. With more entries, the top one
            // is popped.
            if (getFragmentManager().getBackStackEntryCount() == 1) {
                finish();
                SharedPreferenceHelper.setUserToken("");
            } else {
                super.onBackPressed();
            }
        } else {
            // When no login fragment is found, Back pushes a new login screen instead of popping.
            gotoLogin();
        }

    }

    @Override
    public void onCompleteUserInfoState(UserInfoBean userInfoBean) {
        ToastUtil.showNormalShortToast(userInfoBean.getMsg());
        if (userInfoBean.isSuccessful()) {
            gotoInterestLabelFragment();
        }
    }

    /**
     * True for 6 or more characters drawn only from letters, digits and _*&%$#@!. For example,
     * "abc12" fails on length, "abc 123" fails on the space, and "abc123!" passes. Null or empty
     * input returns false.
     */
    public boolean checkPassword(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        String pwdRegExp = "^[a-zA-Z0-9_*&%$#@!]{6,}$";
        boolean result = pwd.matches(pwdRegExp);
        return result;
    }

    /**
     * 验证验证码 true 通过验证
     */
    public boolean checkVerifyCode(String code) {
        // Valid only for exactly four digits: "0123" passes, while "12a4" and "12345" fail. Null
        // or empty input fails.
        boolean result = true;
        if (code == null || TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code) || code.toCharArray().length != 4) {
            result = false;
        }
        return result;
    }


    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        } else if (mIUiListener != null) {
            // QQ 授权回调
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    @Override
    public void showLoadFailMsg(String message) {
    }

    /**
     * 新浪微博授权登录
     */
    public void loginSina() {
        // Keeps the handler so onActivityResult can pass the SSO result to it.
        mSsoHandler = mLoginPresenterImpl.loginSina(LoginActivity.this);
    }

    /**
     * 手机QQ授权登录
     */
    public void loginTencent() {
        mSsoHandler = null;
        mIUiListener = mLoginPresenterImpl.loginTencent(LoginActivity.this);
    }

    @Override
    public void showVeriCode(boolean show) {

    }

    @Override
    public void checVeriCodeSuccess() {

    }
}
