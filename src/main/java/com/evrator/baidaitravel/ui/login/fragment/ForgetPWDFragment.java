/*
 * Runs a two-step password reset inside LoginActivity and hands every network call to that
 * activity's mLoginPresenterImpl. In the first step the user enters a phone number and a
 * verification code. Tapping send requests a code, and the main button validates both fields
 * before asking the presenter to check the code. switchView swaps the form to two password fields
 * and relabels the main button, and onClick uses that label to tell which step is active.
 * countDown drives a 60-second cooldown on the send button, and onDestroyView cancels it.
 */
package com.evrator.baidaitravel.ui.login.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

public class ForgetPWDFragment extends BaseLoadFragment {

    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.et_checkCode)
    EditText etCheckCode;
    @BindView(R.id.bt_register)
    TextView btRegister;
    public static final String TAG = "ForgetPWDFragment";
    /**
     * Value sent as the sendType query parameter when a code is requested from this screen.
     */
    public static final String SEND_TYPE_FORGETPWD = "2";//忘记密码
    @BindView(R.id.view01)
    TextView view01;
    @BindView(R.id.view02)
    TextView view02;
    @BindView(R.id.view03)
    TextView view03;
    @BindView(R.id.view04)
    TextView view04;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_make_surepassword)
    EditText etMakeSurepassword;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;

    public static ForgetPWDFragment newInstance() {
        ForgetPWDFragment fragment = new ForgetPWDFragment();

        return fragment;
    }


    /**
     * Last values read from the inputs by getUserInput; mobile is first seeded from the saved user
     * mobile.
     */
    String mobile;
    String verificationCode;
    LoginActivity parentActivity;

    @Override
    public void dealLogicBeforeInitView() {
        DeviceUtils.hideSoftInput(getActivity());
        // Cached host; the cast fails with ClassCastException if this fragment is attached to any
        // other activity, and every click path depends on it.
        parentActivity = (LoginActivity) getActivity();
        mobile = SharedPreferenceHelper.getUserMobile();
        if (!TextUtils.isEmpty(mobile)) {
            etPhoneNum.setText(mobile);
        }
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // A null outline provider leaves the app bar without an outline, so no elevation shadow is
        // drawn; the method exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            app_bar.setOutlineProvider(null);
        }
    }

    private void getUserInput() {
        mobile = etPhoneNum.getText().toString();
        verificationCode = etCheckCode.getText().toString();
    }

    int token;

    @OnClick({R.id.tv_send_verify_code, R.id.bt_register, R.id.close_tv})
    public void onClick(View view) {
        // Inputs are read before the 500 ms throttle, so even a rejected click refreshes mobile
        // and verificationCode.
        getUserInput();
        if (!ClickControlTool.isCanToClickFor500()) {//防止500毫秒内重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                if (Utils.checkMobile(mobile)) {
                    parentActivity.mLoginPresenterImpl.sendVerificationCodeAction(getActivity(), mobile, SEND_TYPE_FORGETPWD);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                }
                break;
            case R.id.bt_register:
                // The label marks the step: switchView sets it to the finish string for the
                // password step, so any other label means the phone-and-code step.
                if (btRegister.getText().equals(getString(R.string.finish))) {
                    // The new password must be non-empty and match the confirmation. It reaches
                    // the presenter only as its MD5.md5_32 digest, together with the number still
                    // held in the hidden phone field.
                    if (TextUtils.isEmpty(etPassword.getText().toString())) {
                        ToastUtil.showNormalShortToast(getString(R.string.mine_input_newpass));
                    } else if (etPassword.getText().toString().equals(etMakeSurepassword.getText().toString())) {
                        parentActivity.mLoginPresenterImpl.resetPasswordFromHttp(mobile, MD5.md5_32(etPassword.getText().toString()));
                    } else {
                        ToastUtil.showNormalShortToast(getString(R.string.two_input_psw_different));
                    }
                } else {

                    if (!Utils.checkMobile(mobile)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                        return;
                    }
                    // The activity checks the code format locally first, and only a code that
                    // passes is sent to the server for checking.
                    if (!parentActivity.checkVerifyCode(verificationCode)) {
                        ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                        return;
                    }
                    parentActivity.mLoginPresenterImpl.checkVerificationCodeAction(getActivity(), mobile, verificationCode);
                }
                break;
            case R.id.close_tv:
                // In the phone step, close leaves the screen by popping the back stack; in the
                // password step it returns to the phone step instead.
                if (phoneLl.getVisibility() == View.VISIBLE) {
                    getFragmentManager().popBackStack();
                } else {
                    switchView();
                }
                break;
        }
    }

    private CountDownTimer timer;

    public void countDown() {
        // Cancelling the previous timer stops two countdowns from writing the same label when a
        // code is re-sent.
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms. The label shows millisUntilFinished / 1000,
        // so 42500 ms left reads 42 followed by the repeat-send text, and the button stays
        // disabled until onFinish.
        timer = new CountDownTimer((60 * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks can arrive after the bindings are cleared and the field is null, so they
                // return without touching the view.
                if (null == tvSendVerifyCode) {
                    return;
                }
                tvSendVerifyCode.setText((millisUntilFinished / 1000) + getString(R.string.second_repeat_send));
                tvSendVerifyCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                if (null == tvSendVerifyCode) {
                    return;
                }
                tvSendVerifyCode.setText(getString(R.string.mine_agin));
                tvSendVerifyCode.setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go away, so no tick or finish callback reaches a
        // destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void switchView() {
        if (phoneLl.getVisibility() == View.VISIBLE) {
            view01.setVisibility(View.GONE);
            view02.setVisibility(View.GONE);
            view03.setVisibility(View.VISIBLE);
            view04.setVisibility(View.VISIBLE);
            phoneLl.setVisibility(View.GONE);
            etCheckCode.setVisibility(View.GONE);
            etPassword.setVisibility(View.VISIBLE);
            etPassword.setText("");
            etMakeSurepassword.setVisibility(View.VISIBLE);
            etMakeSurepassword.setText("");
            btRegister.setText(getString(R.string.finish));
            // cancel() does not call onFinish, so it is called by hand to re-enable the send
            // button with the retry label for a later return to step one.
            if (timer != null) {
                timer.cancel();
                timer.onFinish();
            }
        } else {
            // Restores the phone-and-code inputs and the next-step label that the bt_register
            // branch tests against.
            phoneLl.setVisibility(View.VISIBLE);
            etCheckCode.setVisibility(View.VISIBLE);
            etPassword.setVisibility(View.GONE);
            etMakeSurepassword.setVisibility(View.GONE);
            btRegister.setText(getString(R.string.next_for_psd));
        }

    }
    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login_setpwd_new;
    }
}
