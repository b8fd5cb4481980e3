/*
 * A two-step change-password screen: the first page takes a phone number, an image captcha and an
 * SMS code, and the second takes a new password twice. onCreate builds the presenter with this
 * activity as its view, then builds the captcha URL, initWidget loads the captcha image and
 * initListener wires the fields. Six fields (trimmed text length and focus for each of three
 * inputs) are shared by the listeners and resetButtonActive to decide which clear button shows.
 * The text of tvNext acts as the step marker: onClick reads it to choose the branch, and
 * switchView swaps both the visible rows and that text. A successful send starts a 60-second
 * resend countdown, and a successful password result closes the screen.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.login.presenter.ILoginPresenter;
import com.evrator.baidaitravel.ui_ver4.login.presenter.ILoginPresenterImpl;
import com.evrator.baidaitravel.ui_ver4.login.view.ILoginActivityView;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChangePwdMineActivityV42 extends BackBaseActivity implements ILoginActivityView{

    /**
     * Passed unchanged as the type argument when requesting an SMS code.
     */
    public static final String SEND_TYPE_FORGETPWD = "2";
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;
    @BindView(R.id.v_bg_username)
    View vBgUsername;
    @BindView(R.id.btn_clear_username)
    Button btnClearUsername;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.v_bg_username_active)
    View vBgUsernameActive;
    @BindView(R.id.v_bg_username_error)
    View vBgUsernameError;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;

    @BindView(R.id.icv_verify_code)
    IdentifyingCodeView icvVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;

    @BindView(R.id.rl_verify_code_image)
    LinearLayout rlVerifyCodeImage;
    @BindView(R.id.icv_verify_code_image)
    IdentifyingCodeView icvVerifyCodeImage;
    @BindView(R.id.sdv_send_verify_code_image)
    SimpleDraweeView sdvSendVerifyCodeImage;
    @BindView(R.id.tv_send_verify_code_image)
    TextView tvSendVerifyCodeImage;

    @BindView(R.id.v_bg_password)
    View vBgPassword;
    @BindView(R.id.btn_clear_password)
    Button btnClearPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.v_bg_password_active)
    View vBgPasswordActive;
    @BindView(R.id.v_bg_password_error)
    View vBgPasswordError;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.v_bg_password_reset)
    View vBgPasswordReset;
    @BindView(R.id.btn_clear_password_reset)
    Button btnClearPasswordReset;
    @BindView(R.id.et_password_reset)
    EditText etPasswordReset;
    @BindView(R.id.v_bg_password_active_reset)
    View vBgPasswordActiveReset;
    @BindView(R.id.v_bg_password_error_reset)
    View vBgPasswordErrorReset;
    @BindView(R.id.rl_password_reset)
    RelativeLayout rlPasswordReset;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Created in onCreate with this activity as both the context and the ILoginActivityView
     * argument.
     */
    private ILoginPresenter mLoginPresenterImpl;
    private String mobile;
    private String verificationCode;
    private String verificationCodeImage;
    /**
     * At most one timer is kept here; countDown cancels the previous one before replacing it, and
     * onDestroy cancels the last.
     */
    private CountDownTimer timer;
    /**
     * Built once, so every refresh requests the same URL; that is why each reload evicts it from
     * the Fresco cache first.
     */
    private String imageAuthUrl;

    /**
     * Lengths count trimmed text and the focus flags come from the focus listeners;
     * resetButtonActive reads all six to show or hide the clear buttons.
     */
    int userNameLength = 0;
    boolean userNameFocus = false;
    int passwordLength = 0;
    boolean passwordFocus = false;
    int passwordResetLength = 0;
    boolean passwordResetFocus =  false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_mine_v42);
        setTitle("修改密码");
        mLoginPresenterImpl = new ILoginPresenterImpl(this, this);
        // Base URL plus "sms/authCode?deviceId=" plus the value from DeviceUtils.getIMEI; it must
        // be set before initWidget, which loads it straight away.
        imageAuthUrl = IApiConfig.BASE_URL_NEW_VERISON+"sms/authCode?deviceId="+ DeviceUtils.getIMEI(this);
        initWidget();
        initListener();
    }

    @Override
    protected void onLoadData() {

    }

    private void initWidget(){
        // Caps input at 11 characters for the phone number and 20 for each password field.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etPasswordReset.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // Starting state: clear buttons stay hidden until a field is both focused and non-empty,
        // active highlights are INVISIBLE so they keep their layout space, and error views are
        // GONE.
        btnClearUsername.setVisibility(View.GONE);
        btnClearPassword.setVisibility(View.GONE);
        btnClearPasswordReset.setVisibility(View.GONE);
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
        vBgPasswordActive.setVisibility(View.INVISIBLE);
        vBgPasswordError.setVisibility(View.GONE);
        vBgPasswordActiveReset.setVisibility(View.INVISIBLE);
        vBgPasswordErrorReset.setVisibility(View.GONE);

        LogUtils.LOGE(imageAuthUrl);
        // Eviction must come before setImageURI; otherwise Fresco could show the cached image for
        // this unchanged URL instead of fetching a new captcha.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
        sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
    }

    private void initListener() {
        // One pair of 150 ms animations is shared by all three fields; fillAfter keeps the final
        // alpha, so a faded-out background stays hidden once the animation ends.
        final AlphaAnimation userAlphaIn = new AlphaAnimation(0, 1);
        final AlphaAnimation userAlphaOut = new AlphaAnimation(1, 0);
        userAlphaIn.setDuration(150);
        userAlphaOut.setDuration(150);
        userAlphaIn.setFillAfter(true);
        userAlphaOut.setFillAfter(true);
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The flag is stored before the null guard, so resetButtonActive still sees the
                // right focus state even when the views are not bound.
                userNameFocus = hasFocus;
                if (btnClearUsername == null || vBgUsername == null || vBgUsernameActive == null) {
                    return;
                }
                // The clear button shows only when the field has focus and non-blank text, the
                // same rule resetButtonActive applies.
                if (userNameLength > 0 && hasFocus) {
                    btnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    btnClearUsername.setVisibility(View.GONE);
                }
                // Cross-fades the plain and active backgrounds: focus fades the active one in, and
                // losing focus reverses it.
                if (hasFocus) {
                    vBgUsername.startAnimation(userAlphaOut);
                    vBgUsernameActive.startAnimation(userAlphaIn);
                } else {
                    vBgUsername.startAnimation(userAlphaIn);
                    vBgUsernameActive.startAnimation(userAlphaOut);
                }
            }
        });
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces counts as length 0, so its clear
                // button stays hidden.
                String text = s.toString().trim();
                userNameLength = text.length();
                // Recomputes all three clear buttons, not only this field's.
                resetButtonActive();
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus handling as the phone field, applied to the first password field.
                passwordFocus = hasFocus;
                if (btnClearPassword == null || vBgPassword == null || vBgPasswordActive == null) {
                    return;
                }
                if (passwordLength > 0 && hasFocus) {
                    btnClearPassword.setVisibility(View.VISIBLE);
                } else {
                    btnClearPassword.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    vBgPassword.startAnimation(userAlphaOut);
                    vBgPasswordActive.startAnimation(userAlphaIn);
                } else {
                    vBgPassword.startAnimation(userAlphaIn);
                    vBgPasswordActive.startAnimation(userAlphaOut);
                }
            }
        });

        etPasswordReset.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus handling again, for the repeated-password field.
                passwordResetFocus = hasFocus;
                if (btnClearPasswordReset == null || vBgPasswordReset == null || vBgPasswordActiveReset == null) {
                    return;
                }
                if (passwordResetLength > 0 && hasFocus) {
                    btnClearPasswordReset.setVisibility(View.VISIBLE);
                } else {
                    btnClearPasswordReset.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    vBgPasswordReset.startAnimation(userAlphaOut);
                    vBgPasswordActiveReset.startAnimation(userAlphaIn);
                } else {
                    vBgPasswordReset.startAnimation(userAlphaIn);
                    vBgPasswordActiveReset.startAnimation(userAlphaOut);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Trimmed length, so "  " gives 0, although the untrimmed text is what gets
                // compared and hashed on submit.
                passwordLength = text.length();
                resetButtonActive();
            }
        });

        etPasswordReset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                passwordResetLength = text.length();
                resetButtonActive();
            }
        });
        // backView comes from the base activity; the back arrow goes through onBackPressed so it
        // behaves like the system back key.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Called from every text watcher; unlike the focus listeners it has no null guard, so it
     * expects all three clear buttons to be bound.
     */
    void resetButtonActive() {
        if (userNameLength > 0 && userNameFocus) {
            btnClearUsername.setVisibility(View.VISIBLE);
        } else {
            btnClearUsername.setVisibility(View.GONE);
        }
        if (passwordLength > 0 && passwordFocus) {
            btnClearPassword.setVisibility(View.VISIBLE);
        } else {
            btnClearPassword.setVisibility(View.GONE);
        }
        if (passwordResetLength > 0 && passwordResetFocus) {
            btnClearPasswordReset.setVisibility(View.VISIBLE);
        } else {
            btnClearPasswordReset.setVisibility(View.GONE);
        }
    }

    // 清空EditText
    public void clearEditText() {
        etUsername.setText("");
        icvVerifyCode.clearAllText();
        icvVerifyCodeImage.clearAllText();
        etPassword.setText("");
        etPasswordReset.setText("");
    }

    // 倒计时按钮
    public void countDown() {
        // Cancelling first stops an older timer from writing to the label alongside the new one
        // when a code is requested again.
        if (null != timer) {
            timer.cancel();
        }
        // Runs 60000 ms with a tick every 1000 ms; with 42500 ms left the label reads 42 followed
        // by the resend suffix, and the button stays disabled.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks cover ticks that arrive after the views are no longer bound.
                if(null != tvSendVerifyCode){
                    tvSendVerifyCode.setText(millisUntilFinished / 1000 +getString(R.string.second_repeat_send));
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));
                }
            }

            @Override
            public void onFinish() {
                // On finish the label switches to the resend text, turns blue and becomes
                // clickable again.
                if (null != tvSendVerifyCode) {
                    tvSendVerifyCode.setText(getString(R.string.mine_agin));
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        };
        timer.start();

    }

    public void switchView() {
        // Whether the phone row is visible decides which page is showing, so the method flips
        // between the two pages.
        if (rlUsername.getVisibility() == View.VISIBLE) {
            rlUsername.setVisibility(View.GONE);
            llVerifyCode.setVisibility(View.GONE);
            rlVerifyCodeImage.setVisibility(View.GONE);
            rlPassword.setVisibility(View.VISIBLE);
            rlPasswordReset.setVisibility(View.VISIBLE);
            //清空密码输入框
            etPassword.setText("");
            etPasswordReset.setText("");
            tvNext.setText(getString(R.string.finish));
            // Cancel, then call onFinish directly, so the send label is restored at once instead
            // of after the rest of the 60 seconds.
            if (null != timer) {
                timer.cancel();
                timer.onFinish();
            }
        } else {
            // Returning to the first page shows the phone, SMS code and captcha rows again and
            // restores the "next" label that onClick reads.
            rlUsername.setVisibility(View.VISIBLE);
            llVerifyCode.setVisibility(View.VISIBLE);
            rlVerifyCodeImage.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.GONE);
            rlPasswordReset.setVisibility(View.GONE);
            tvNext.setText(getString(R.string.next_for_psd));
        }
    }

    private void getUserInput() {
        // A snapshot is taken on every click, before the throttle check, so the branches below
        // always read the current field contents.
        mobile = etUsername.getText().toString();
        verificationCode = icvVerifyCode.getTextContent().toString();
        verificationCodeImage = icvVerifyCodeImage.getTextContent().toString();
    }

    @OnClick({R.id.btn_clear_username, R.id.tv_next, R.id.sdv_send_verify_code_image, R.id.btn_clear_password, R.id.btn_clear_password_reset, R.id.tv_send_verify_code, R.id.tv_send_verify_code_image})
    @Override
    public void onClick(View v) {
        getUserInput();
        // When ClickControlTool.isCanToClickFor500 returns false the click is dropped entirely,
        // including the clear and captcha-refresh actions.
        if (ClickControlTool.isCanToClickFor500()) {
            switch (v.getId()) {
                case R.id.tv_next:
                    DeviceUtils.hideSoftInput(this);
                    // The step is found by comparing the label with the finish string, so the
                    // labels set in switchView and this check must use the same resources.
                    if (tvNext.getText().equals(getString(R.string.finish))) {//忘记密码
                        // Only the first password is checked for emptiness; an empty second entry
                        // then fails the equality check below. Both are compared untrimmed.
                        if (TextUtils.isEmpty(etPassword.getText().toString())) {
                            ToastUtil.showNormalShortToast(getString(R.string.mine_input_newpass));
                            return;
                        }
                        if (!etPassword.getText().toString().equals(etPasswordReset.getText().toString())) {
                            ToastUtil.showNormalShortToast(getString(R.string.two_input_psw_different));
                            return;
                        }
                        // The password is hashed with MD5.md5_32 before it goes to the presenter;
                        // the SMS code still comes from the first page's code view, whose content
                        // is read again by getUserInput after that view is hidden.
                        mLoginPresenterImpl.verifyAction(this, mobile, MD5.md5_32(etPassword.getText().toString()), verificationCode);
                    } else {
                        // The first step is checked only on the device: phone format through
                        // Utils.checkMobile and the code format through checkVerifyCode; it then
                        // calls onVerifyState(true) directly to move to the password page.
                        if (!Utils.checkMobile(mobile)) {
                            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                            return;
                        }
                        if (!checkVerifyCode(verificationCode)) {
                            ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                            return;
                        }
                        onVerifyState(true);
                    }
                    break;
                case R.id.tv_send_verify_code:
                    if (!Utils.checkMobile(mobile)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                        return;
                    }
                    // The image code only needs exactly 4 characters of any kind, while
                    // checkVerifyCode also requires the SMS code to be all digits.
                    if (TextUtils.isEmpty(verificationCodeImage) || verificationCodeImage.length() != 4) {
                        ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                        return;
                    }
                    mLoginPresenterImpl.sendVerifycodeAction(this, mobile,verificationCodeImage, SEND_TYPE_FORGETPWD);
                    break;
                case R.id.btn_clear_password:
                    // Clearing through setText("") fires the watcher, which hides this clear
                    // button again.
                    etPassword.setText("");
                    break;
                case R.id.btn_clear_password_reset:
                    etPasswordReset.setText("");
                    break;
                case R.id.btn_clear_username:
                    etUsername.setText("");
                    break;
                // Both the captcha image and its label reload the captcha, evicting the cached
                // copy first so the same URL is fetched fresh.
                case R.id.sdv_send_verify_code_image:
                case R.id.tv_send_verify_code_image:
                    LogUtils.LOGE(imageAuthUrl);
                    Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
                    sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
                    break;
            }
        }
    }

    /**
     * 检测验证码合法性
     */
    public boolean checkVerifyCode(String verificationCode) {
        // Example: "1234" passes; "12a4" fails the digits test and "123" fails the length test of
        // 4.
        return !TextUtils.isEmpty(verificationCode) && TextUtils.isDigitsOnly(verificationCode) && verificationCode.toCharArray().length == 4;
    }


    @Override
    public void showProgress() {
        // Loading display is delegated to the dialog helpers of the base activity.
        showNormalDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {

    }

    @Override
    public void onSendVerifycodeState(UserInfoBean userInfoBean, String type) {
        // The countdown starts only on success, but the message from the result is shown as a
        // toast in both cases.
        if (userInfoBean.isSuccessful()) {
            countDown();
        }
        ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
    }

    @Override
    public void onVerifyState(boolean success) {
        // A false result is ignored and the current page stays as it is.
        if (success) {
            switchView();
        }
    }

    @Override
    public void onRegistState(UserInfoBean openlogin) {

    }

    @Override
    public void onLoginState(UserInfoBean openlogin) {

    }

    @Override
    public void onResetPasswordState(UserInfoBean openlogin) {
        LogUtils.LOGE("设置密码"+openlogin.isSuccessful()+openlogin.getErrMsg());
        // On success a fixed confirmation toast is shown and the activity finishes; on failure the
        // result's message is shown and the password page stays open.
        if (openlogin.isSuccessful()) {
            ToastUtil.showNormalShortToast(getString(R.string.update_psw_success));
            finish();
        }else{
            ToastUtil.showNormalShortToast(openlogin.getErrMsg());
        }
    }

    @Override
    public void onThirdLoginState(UserInfoBean openlogin) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from running after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
