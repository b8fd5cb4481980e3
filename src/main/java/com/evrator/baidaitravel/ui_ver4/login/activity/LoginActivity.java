/*
 * Runs the login flow as one activity that swaps fragments in a single container: login, register,
 * password recovery, mobile binding, user info, interest labels and customer service. The
 * ILoginPresenterImpl created in onCreate performs the requests and reports back through the
 * ILoginActivityView callbacks. Those callbacks either finish the activity or move to another
 * fragment. A successful login, registration or third-party login ends the activity with RESULT_OK
 * and the starting viewId in the result intent. Back-stack entry names match the fragment tags,
 * and onBackPressed reads them to decide whether to clear a form, pop a screen or close.
 */
package com.evrator.baidaitravel.ui_ver4.login.activity;

import android.app.Activity;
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

public class LoginActivity extends BackBaseActivity implements ILoginActivityView {

    /**
     * Set by loginSina and read in onActivityResult, where it is checked before mIUiListener.
     */
    private SsoHandler mSsoHandler;
    /**
     * Set by loginTencent; a QQ result reaches it only while mSsoHandler is null.
     */
    private IUiListener mIUiListener;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Replaced by a new instance on each gotoLogin call, unlike the other fragments, which are
     * created once and then reused.
     */
    LoginFragment loginFragment;
    /**
     * Created on first use and kept, so a reused fragment keeps its entered text; onBackPressed
     * calls clearEditText on the register, forgot-password and mobile-set forms.
     */
    RegisterFragment registerFragment;
    ForgetPWDFragment forgetPwdFragment;
    UserInfoFragment userInfoFragment;
    InterestLabelFragment mInterestLabelFragment;
    MobileSetFragment mobileSetFragment;
    CustomerFragment mCustomerFragment;
    public ILoginPresenterImpl mLoginPresenterImpl;
    /**
     * Entry mode read from the starting intent, 0 when absent. The value 3 opens registration
     * first and changes back handling. The value is echoed in every RESULT_OK intent.
     */
    private int viewId;

    /**
     * Static builder for the starting intent; it overloads, rather than replaces, the instance
     * getIntent() that onCreate uses to read viewId back.
     */
    public static Intent getIntent(Context context, int viewId) {
        Intent mIntent = new Intent(context, LoginActivity.class);
        mIntent.putExtra("viewId", viewId);
        return mIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ver4);
        setGoneToobar(true);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        // Created before the first fragment transaction, so it already exists when that fragment
        // is attached.
        mLoginPresenterImpl = new ILoginPresenterImpl(this, this);
        viewId = getIntent().getIntExtra("viewId", 0);

        Bundle bundle = getIntent().getExtras();
        // viewId 3 opens registration; any other value, including the default 0, opens login.
        if (viewId == 3) {
            gotoRegister();
        } else {
            gotoLogin();
        }

        StatisticsBean mStatisticsBean = new StatisticsBean();
        mStatisticsBean.setDataType("reg");
        // Posted sticky, so a subscriber that registers later still receives this latest event.
        EventBus.getDefault().postSticky(mStatisticsBean);

    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    /**
     * Starts a login with the stored credentials when an account is saved, then finishes at once
     * without waiting for the presenter's answer.
     */
    public void gotoMainActivity() {
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserAccount())) {
            mLoginPresenterImpl.loginAction(this, SharedPreferenceHelper.getUserAccount(), SharedPreferenceHelper.getPassword());
        }
        finish();
    }

    /**
     * goto login
     */
    public void gotoLogin() {
        // A fresh instance every time; the tag and the back-stack name are both loginFragment,
        // which onBackPressed relies on.
        loginFragment = new LoginFragment();
        // commitAllowingStateLoss lets this run after state is saved without throwing, at the cost
        // that the change may be lost if the activity is restored.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, loginFragment, "loginFragment")
                .addToBackStack("loginFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * goto register
     */
    public void gotoRegister() {
        // Reusing one instance keeps its inputs across visits; onBackPressed clears them when the
        // user leaves.
        if (registerFragment == null) {
            registerFragment = new RegisterFragment();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, registerFragment, "registerFragment")
                .addToBackStack("registerFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * goto after register or after login
     */
    public void gotoUserInfoComplete() {
        if (userInfoFragment == null) {
            userInfoFragment = UserInfoFragment.newInstance();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, userInfoFragment, "userInfoFragment")
                .addToBackStack("userInfoFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * set mobile
     */
    private void gotoSetMobile() {
        // Reached only from onThirdLoginState, when the server answers with error code 100122.
        if (mobileSetFragment == null) {
            mobileSetFragment = new MobileSetFragment();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mobileSetFragment, "mobileSetFragment")
                .addToBackStack("mobileSetFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * interest label
     */
    public void gotoInterestLabelFragment() {
        if (mInterestLabelFragment == null) {
            mInterestLabelFragment = new InterestLabelFragment();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mInterestLabelFragment, "mInterestLabelFragment")
                .addToBackStack("mInterestLabelFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * 客服
     */
    public void gotocustomerFragment() {
        if (mCustomerFragment == null) {
            mCustomerFragment = new CustomerFragment();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mCustomerFragment, "mCustomerFragment")
                .addToBackStack("mCustomerFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * goto forget password
     */
    public void gotoFindPWD() {
        if (forgetPwdFragment == null) {
            forgetPwdFragment = ForgetPWDFragment.newInstance();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, forgetPwdFragment, "forgetPwdFragment")
                .addToBackStack("forgetPwdFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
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
    public void onBackPressed() {
        // instanceof is false for a null result, so without a loginFragment the viewId branches
        // below decide.
        if (getFragmentManager().findFragmentByTag("loginFragment") instanceof LoginFragment) {
            int count = getFragmentManager().getBackStackEntryCount();
            // Only the login entry is on the stack, so going back closes the activity and empties
            // the stored token.
            if (count == 1) {
                finish();
                SharedPreferenceHelper.setUserToken("");
            } else {
                // The top entry's name, which equals the tag set in its goto method, picks which
                // form to clear before popping. For example, the stack [loginFragment,
                // registerFragment] gives count 2, clears the register form and pops back to
                // login.
                if ("registerFragment".equals(getFragmentManager().getBackStackEntryAt(count - 1).getName())) {
                    registerFragment.clearEditText();
                } else if ("forgetPwdFragment".equals(getFragmentManager().getBackStackEntryAt(count - 1).getName())) {
                    forgetPwdFragment.clearEditText();
                } else if ("mobileSetFragment".equals(getFragmentManager().getBackStackEntryAt(count - 1).getName())) {
                    // Leaving mobile binding finishes the activity, and super still pops the
                    // entry.
                    mobileSetFragment.clearEditText();
                    finish();
                }

                super.onBackPressed();
            }

        } else if (viewId == 3) {
            // Registration-first mode with no login fragment: going back closes the activity and
            // empties the token.
            finish();
            SharedPreferenceHelper.setUserToken("");
        } else {
            // In any other case, back opens a new login screen instead of leaving.
            gotoLogin();
        }
    }

    /**
     * Accepts six or more characters drawn from letters, digits, underscore and *&%$#@!. For
     * example, "abc12" fails on length, "abc_12" passes and "abc 123" fails on the space. Null or
     * empty input returns false before the regex runs.
     */
    public boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        return password.matches("^[a-zA-Z0-9_*&%$#@!]{6,}$");
    }

    /**
     * True only for exactly four digits: "0427" passes, "427" and "04a7" fail, and null or empty
     * input fails the first check.
     */
    public boolean checkVerifyCode(String verifyCode) {
        if (!TextUtils.isEmpty(verifyCode)
                && TextUtils.isDigitsOnly(verifyCode)
                && (verifyCode.toCharArray().length == 4)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 登陆的时候需设置回调函数，将登陆的结果返回到这个方法里面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Sina handler is tried first, so once loginSina has run, Tencent gets no result here;
        // with neither set, nothing is forwarded.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        } else if (mIUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    //sina
    public void loginSina() {
        // Kept so that onActivityResult can pass the SSO result to the Sina SDK.
        mSsoHandler = mLoginPresenterImpl.loginSina(this);
    }

    //qq
    public void loginTencent() {
        // Kept so that onActivityResult can pass the QQ result to Tencent with this listener.
        mIUiListener = mLoginPresenterImpl.loginTencent(this);
    }

    @Override
    public void onLoginState(UserInfoBean userInfoBean) {
        LogUtils.LOGE("返回登录结果：" + userInfoBean.getErrMsg());
        // On success, the result intent carries viewId back with RESULT_OK. On failure, a fixed
        // toast is shown and the server's message is only logged.
        if (userInfoBean.isSuccessful()) {
            DeviceUtils.hideSoftInput(LoginActivity.this);
            LogUtils.LOGE("login success:" + userInfoBean.getData().toString());
            LogUtils.LOGE("登录成功");
            Intent intent = new Intent();
            intent.putExtra("viewId", viewId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showNormalShortToast("手机号码或密码输入错误，请重新填写！");
            LogUtils.LOGE(userInfoBean.getErrMsg());
        }

    }

    @Override
    public void onRegistState(UserInfoBean userInfoBean) {
        // Success posts the same sticky reg statistics event as onCreate, then returns RESULT_OK
        // with viewId; failure shows the server's message.
        if (userInfoBean.isSuccessful()) {
            DeviceUtils.hideSoftInput(LoginActivity.this);
            StatisticsBean mStatisticsBean = new StatisticsBean();
            mStatisticsBean.setDataType("reg");
            EventBus.getDefault().postSticky(mStatisticsBean);

            Intent intent = new Intent();
            intent.putExtra("viewId", viewId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
        }
    }

    @Override
    public void onSendVerifycodeState(UserInfoBean userInfoBean, String flag) {
        if (userInfoBean.isSuccessful()) {
            // flag must not be null, because equals is called on it. "RegistFragment", "2" and "3"
            // select the register, forgot-password and mobile-set forms, and any other flag starts
            // no countdown.
            if (flag.equals("RegistFragment")) {
                if (registerFragment != null) {
                    registerFragment.countDown();
                }
            } else if (flag.equals("2")) {
                if (forgetPwdFragment != null) {
                    forgetPwdFragment.countDown();
                }
            } else if (flag.equals("3")) {
                if (mobileSetFragment != null) {
                    mobileSetFragment.countDown();
                }
            }
        }
        // Shown after success and failure alike, so the server's message always appears.
        ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
    }

    @Override
    public void onVerifyState(boolean verify) {
        // Requires forgetPwdFragment to have been created by gotoFindPWD before a true result
        // arrives; false leaves the view unchanged.
        if (verify) {
            forgetPwdFragment.switchView();
        }
    }

    @Override
    public void onResetPasswordState(UserInfoBean userInfoBean) {
        LogUtils.LOGE("设置密码" + userInfoBean.isSuccessful() + userInfoBean.getErrMsg());
        if (userInfoBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getString(R.string.update_psw_success));
            // A new LoginFragment is pushed on top, so the recovery screens stay on the back stack
            // beneath it.
            gotoLogin();
        } else {
            LogUtils.LOGE(userInfoBean.getErrMsg());
            ToastUtil.showNormalShortToast("修改密码失败，请重新尝试！");
        }
    }

    @Override
    public void onThirdLoginState(UserInfoBean userInfoBean) {
        // The keyboard is hidden before the outcome is checked, on every path.
        DeviceUtils.hideSoftInput(LoginActivity.this);
        if (userInfoBean.isSuccessful()) {
            Intent intent = new Intent();
            intent.putExtra("viewId", viewId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if(userInfoBean.getErrCode() == 100122){
            ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
            gotoSetMobile();
        }else{
            ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
        }
    }
}
