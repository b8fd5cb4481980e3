/*
 * Collects a phone number, verification code and password for sign-up and passes them to the
 * presenter of the hosting LoginActivity. Once the view is bound, the number field is pre-filled
 * from the stored user mobile, and a text watcher restyles the send-code button as the number
 * changes. Each click first copies the three fields into the mobile, verificationCode and password
 * fields. It is then dropped if the click throttle rejects it; otherwise it is validated before
 * calling sendVerificationCodeAction or registerAction. countDown runs a one-minute timer that
 * relabels and disables the send-code button, and onDestroy cancels that timer.
 */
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

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

/**
 * 注册
 */
public class RegisterFragment extends BaseLoadFragment {

    /**
     * 发送验证码类型
     */
    public static final String SEND_TYPE_REGISTER = "1";// 注册验证码
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.et_checkCode)
    EditText etCheckCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    /**
     * Snapshot of the code field, filled by getUserInput at the start of every click, like mobile
     * and password below.
     */
    private String verificationCode;
    /**
     * The current countdown. countDown cancels and replaces it, so only one timer ever writes to
     * the button.
     */
    CountDownTimer timer;
    private String mobile;
    /**
     * Supplies mLoginPresenterImpl and checkPassword to onClick.
     */
    LoginActivity parentActivity;
    private String password;


    @Override
    public int getContentResouceId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicBeforeInitView() {
    }

    @Override
    public void dealLogicAfterInitView(View mRootView) {
        // View outlines exist from API 21; a null provider removes the app bar's outline and with
        // it the elevation shadow.
        if (Build.VERSION.SDK_INT >= 21)
            app_bar.setOutlineProvider(null);
        DeviceUtils.hideSoftInput(getActivity());
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // LoginActivity.
        parentActivity = (LoginActivity) getActivity();
        // Starts mobile with the saved number, so a returning user's number appears without
        // typing.
        mobile = SharedPreferenceHelper.getUserMobile();
        if (!TextUtils.isEmpty(mobile)) {
            etPhoneNum.setText(mobile);
        }
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The button's colours track whether the whole current text passes
                // Utils.checkMobile, re-checked on every keystroke.
                if (Utils.checkMobile(s.toString())) {
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setBackgroundResource(R.drawable.shape_rectangle_setting_space);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgbfc592a));
                } else {
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setBackgroundResource(R.drawable.shape_rectangle_setting_new_space);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after onTextChanged, so the final enabled state depends only on
                // whether the field is empty. onClick re-checks the number, so an enabled button
                // with a bad number only shows a toast.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvSendVerifyCode.setEnabled(false);
                } else {
                    tvSendVerifyCode.setEnabled(true);
                }
            }
        });
    }

    @OnClick({ R.id.bt_register, R.id.tv_send_verify_code, R.id.close_tv})
    public void onClick(View v) {
        // Runs before the throttle check, so even a rejected click refreshes mobile,
        // verificationCode and password.
        getUserInput();
        if (!ClickControlTool.isCanToClickFor500()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_send_verify_code:// 发送验证码
                // mobile was just read from the field, so this checks what is on screen, not the
                // pre-filled value.
                if (!Utils.checkMobile(mobile)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    return;
                }
                parentActivity.mLoginPresenterImpl.sendVerificationCodeAction(getActivity(), mobile, SEND_TYPE_REGISTER);
                break;
            case R.id.bt_register:// 注册
                if (!Utils.checkMobile(mobile)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    return;
                }

                // The password rule lives in LoginActivity.checkPassword. The code field is passed
                // as typed; only the number and password are checked here.
                if (!parentActivity.checkPassword(password)) {
                    ToastUtil.showNormalShortToast(getString(R.string.input_valid_password));
                    return;
                }

                parentActivity.mLoginPresenterImpl.registerAction(getActivity(), mobile, verificationCode, password);
                break;

            case R.id.close_tv:
                // Pops the back stack to return to the previous screen.
                getFragmentManager().popBackStack();
                break;
        }
    }

    private void getUserInput() {
        // The null guards cover views that are not bound. In that case the previous snapshot value
        // is kept.
        if (etPhoneNum != null && etPhoneNum.getText() != null) {
            mobile = etPhoneNum.getText().toString();
        }

        if (etCheckCode != null && etCheckCode.getText() != null) {
            verificationCode = etCheckCode.getText().toString();
        }

        if (etPassword != null && etPassword.getText() != null) {
            password = etPassword.getText().toString();
        }

        LogUtils.LOGE("mobile: " + mobile);
    }


    /**
     * 倒计时60秒，一次1秒
     */
    public void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        // A 60 * 1000 = 60000 ms total with a 1000 ms interval gives roughly one onTick per second
        // until onFinish.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvSendVerifyCode != null) {
                    // Integer division truncates, e.g. 59400 ms left shows 59 followed by the
                    // second_repeat_send text.
                    tvSendVerifyCode.setText(millisUntilFinished / 1000 + getString(R.string.second_repeat_send));
                    tvSendVerifyCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                // The view may already be unbound when the timer ends, hence the null check before
                // restoring the label and enabling the button.
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText(getString(R.string.repeat_send));
                    tvSendVerifyCode.setEnabled(true);
                }
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null until countDown has run. It keeps running while the screen is away,
        // so the button comes back enabled once the minute is over.
        if (timer != null) {
            timer.cancel();
        }
    }
}
