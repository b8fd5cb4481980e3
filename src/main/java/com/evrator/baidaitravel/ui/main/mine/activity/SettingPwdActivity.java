/*
 * Runs the change-password screen. A tap on the submit button copies the three password fields
 * into member strings and checks them in order. If they pass, it sends the session token and MD5
 * hashes of the old and new password to a presenter, which reports back through changePwd. The
 * phone and verification-code row is hidden at startup. A 60-second CountDownTimer can drive the
 * resend label, and it is cancelled when the screen is destroyed.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.presenter.LoginPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineNewPhonePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineNewPhoneView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.ToastUtil;

/**
 * <pre>
 * Function:
 *         修改密码
 * </pre>
 */

public class SettingPwdActivity extends BackBaseActivity implements IMineNewPhoneView {
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.phoneNumWrapper)
    TextInputLayout phoneNumWrapper;
    @BindView(R.id.et_checkCode)
    EditText etCheckCode;
    @BindView(R.id.checkCodeWrapper)
    TextInputLayout checkCodeWrapper;
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.phone_ll)
    RelativeLayout phoneLl;

    @BindView(R.id.et_passwordold)
    EditText etPasswordOld;
    @BindView(R.id.et_password)
    EditText etPasswordNew;
    @BindView(R.id.et_make_surepassword)
    EditText etPasswordNewSure;
    /**
     * Snapshot of the three password fields, refreshed by getUserInput on every click and read
     * only by the submit checks.
     */
    private String oldPwd;
    private String newPwd1;
    private String newPwd2;
    public LoginPresenterImpl mLoginPresenterImpl;
    private CountDownTimer timer;
    /**
     * Built anew on each submit tap, before validation runs.
     */
    private MineNewPhonePresenterImpl mineNewPhonePresenter;

    public static final String SEND_TYPE_BINDPHONE = "4";
    String verificationCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_setpwd);
        setTitle(R.string.mine_xg_password);
        initView();
        onLoadData();
    }

    @OnClick({R.id.tv_send_verify_code, R.id.bt_register})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs before the id check, so a tap on either bound view refreshes the snapshot.
        getUserInput();
        if (v.getId() == R.id.bt_register) {
            mineNewPhonePresenter = new MineNewPhonePresenterImpl(this, this);
            // Checks run in order and each failure stops with a toast: empty old password, then
            // either new field empty, then a mismatch. For example, "abc" and "abd" reach the
            // psw_error toast, while "abc" twice is sent.
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_input_oldpass));
                return;
            }
            if (TextUtils.isEmpty(newPwd1) || TextUtils.isEmpty(newPwd2)) {
                ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_input_newpass));
                return;
            }
            if (newPwd1.equals(newPwd2)) {
                LogUtils.LOGE("修改密码");
                // Only 32-character MD5 digests leave the screen, never the plain text, and the
                // result comes back through changePwd.
                mineNewPhonePresenter.changePwd(this, EvraTorApp.mContext.getToken(), MD5.md5_32(oldPwd), MD5.md5_32(newPwd1));
            } else {
                ToastUtil.showNormalShortToast(R.string.psw_error);
            }
        }
    }

    /**
     * 检测手机号合法性
     */
    public boolean checkMobile(String cellphone) {
        if (TextUtils.isEmpty(cellphone)) {
            return false;
        } else {
            // matches needs the whole string to fit, so only 11 characters starting with 1 pass.
            // For example, "13800000000" is true, while "1380000000" (10 digits) and "23800000000"
            // are false.
            return cellphone.matches("[1]\\d{10}");
        }
    }

    /**
     * 取消"获取验证码"图标
     */
    public void initView() {
        // Acts only while the phone row is visible. cancel does not fire onFinish, so it is called
        // by hand to restore the resend label and re-enable it.
        if (phoneLl.getVisibility() == View.VISIBLE) {
            phoneLl.setVisibility(View.GONE);
            checkCodeWrapper.setVisibility(View.GONE);
            btRegister.setText(getString(R.string.finish));
            if (timer != null) {
                timer.cancel();
                timer.onFinish();
            }
        }
    }

    public void countDown() {
        // Counts down 60000 ms in 1000 ms ticks. Each tick shows whole seconds left by integer
        // division, so 59500 ms displays 59 and the view stays disabled until onFinish.
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The null check covers ticks that arrive after the bound views were cleared.
                if (null != tvSendVerifyCode) {
                    tvSendVerifyCode.setText(millisUntilFinished / 1000 + getString(R.string.second_repeat_sends));
                    tvSendVerifyCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (null != tvSendVerifyCode) {
                    tvSendVerifyCode.setText(getResources().getString(R.string.mine_agin_get));
                    tvSendVerifyCode.setEnabled(true);
                }
            }
        };
        timer.start();
    }

    public boolean checkVerifyCode(String code) {
        // True only for exactly four decimal digits. "0123" passes, while "12a4", "12345" and the
        // empty string fail.
        return !(TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code) || code.toCharArray().length != 4);
    }

    private void getUserInput() {
        oldPwd = etPasswordOld.getText().toString();
        newPwd1 = etPasswordNew.getText().toString();
        newPwd2 = etPasswordNewSure.getText().toString();
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void addData(MineIconBean beans) {

    }

    @Override
    public void changePwd(MineIconBean pwdBean) {
        // On success the server message is shown and the screen closes. On failure it is shown
        // briefly and the inputs stay for another try.
        if (pwdBean.isSuccessful()) {
            ToastUtil.showNormalLongToast(pwdBean.getMsg());
            finish();
        } else {
            ToastUtil.showNormalShortToast(pwdBean.getMsg());
        }
    }

    @Override
    public void checkData(MineIconBean bean) {

    }

    @Override
    public void psotSuggest(MineIconBean bean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void turnToMain() {

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick touches views after teardown.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
