/*
 * Drives a two-step password reset screen. In step one the user enters a mobile number and types a
 * captcha shown from a device-keyed image URL, which unlocks the request for an SMS code through
 * the parent activity's presenter. Next checks the number and the code locally and then calls
 * onVerifyState(true). switchView swaps the visible rows and relabels the button, and that label
 * is what later selects step two. There, the two password fields must match, and the mobile, the
 * MD5 of the password and the SMS code go to the presenter's verifyAction. Per-field length and
 * focus flags, shared by the watchers and focus listeners, decide when each clear button shows.
 */
package com.evrator.baidaitravel.ui_ver4.login.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 设置新密码
 */

public class ForgetPWDFragment extends BaseLoadFragment {
    /**
     * Bound by ButterKnife. The focus listeners below null-check several of these views before
     * use, while resetButtonActive does not.
     */
    @BindView(R.id.close_tv)
    ImageView closeTv;
    @BindView(R.id.login_fragment_title_name_tv)
    TextView loginFragmentTitleNameTv;
    @BindView(R.id.register_fragment_title_rl)
    RelativeLayout registerFragmentTitleRl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_clear_username)
    Button btnClearUsername;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.v_bg_username_active)
    View vBgUsernameActive;
    @BindView(R.id.v_bg_username)
    View vBgUsername;
    @BindView(R.id.v_bg_username_error)
    View vBgUsernameError;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    /**
     * Holds the SMS code; its text becomes verificationCode, which is checked by the activity and
     * sent with the new password.
     */
    @BindView(R.id.icv_verify_code)
    IdentifyingCodeView icvVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.tv_send_verify_code_image)
    TextView tvSendVerifyCodeImage;
    /**
     * Shows the captcha image loaded from imageAuthUrl; tapping it or its label reloads a fresh
     * image.
     */
    @BindView(R.id.sdv_send_verify_code_image)
    SimpleDraweeView sdvSendVerifyCodeImage;
    /**
     * Holds the captcha typed from the image; it must be exactly 4 characters before an SMS code
     * can be requested.
     */
    @BindView(R.id.icv_verify_code_image)
    IdentifyingCodeView icvVerifyCodeImage;
    @BindView(R.id.rl_verify_code_image)
    LinearLayout rlVerifyCodeImage;
    @BindView(R.id.btn_clear_password)
    Button btnClearPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.v_bg_password_active)
    View vBgPasswordActive;
    @BindView(R.id.v_bg_password)
    View vBgPassword;
    @BindView(R.id.v_bg_password_error)
    View vBgPasswordError;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.btn_clear_password_reset)
    Button btnClearPasswordReset;
    @BindView(R.id.et_password_reset)
    EditText etPasswordReset;
    @BindView(R.id.v_bg_password_active_reset)
    View vBgPasswordActiveReset;
    @BindView(R.id.v_bg_password_reset)
    View vBgPasswordReset;
    @BindView(R.id.v_bg_password_error_reset)
    View vBgPasswordErrorReset;
    @BindView(R.id.rl_password_reset)
    RelativeLayout rlPasswordReset;
    /**
     * Its label doubles as the step marker: the finish string means the password step, any other
     * label means the mobile and code step.
     */
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;


    public static final String TAG = "ForgetPWDFragment";
    /**
     * Passed as the type argument when requesting an SMS code from this screen.
     */
    public static final String SEND_TYPE_FORGETPWD = "2";
    /**
     * Set by casting the host activity in dealLogicBeforeInitView, so hosting this fragment in any
     * other activity throws ClassCastException there.
     */
    private LoginActivity parentActivity;
    //验证码图片url
    private String imageAuthUrl;
    //手机号
    private String mobile;
    /**
     * Trimmed text lengths and focus flags, kept per field by the watchers and focus listeners; a
     * clear button shows only when its field has length above 0 and has focus.
     */
    int userNameLength = 0;
    boolean userNameFocus = false;
    int passwordLength = 0;
    boolean passwordFocus = false;
    int passwordResetLength = 0;
    boolean passwordResetFocus = false;
    /**
     * Holds at most one live countdown: countDown cancels the old one first, and onDestroyView
     * cancels it.
     */
    private CountDownTimer timer;
    //图形验证码
    private String verificationCodeImage ;
    //即输入验证码
    private String verificationCode;


    /**
     * Takes no arguments; all initial state comes from preferences and the layout.
     */
    public static ForgetPWDFragment newInstance() {

        return new ForgetPWDFragment();
    }

    @Override
    public void dealLogicBeforeInitView() {
        DeviceUtils.hideSoftInput(getActivity());
        // Needs to be set before any click, because both steps reach the presenter and checks
        // through this reference.
        parentActivity = (LoginActivity) getActivity();
        //取缓存中的手机号，如果没有，则是空
        mobile = SharedPreferenceHelper.getUserMobile();
        //如果有手机号
        if(!TextUtils.isEmpty(mobile)){
            // Writes into a bound view, so views must already be bound when this runs.
            etUsername.setText(mobile);
        }
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicAfterInitView(View mainView) {
        // setOutlineProvider exists from API 21; a null provider gives the app bar no outline,
        // which removes its elevation shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            appBar.setOutlineProvider(null);
        }
        // Must be built before initWidget, which loads the image from it. The URL stays the same
        // on every refresh, so each reload first evicts it from Fresco's cache; otherwise the
        // cached image would show again.
        imageAuthUrl = IApiConfig.BASE_URL_NEW_VERISON+"sms/authCode?deviceId="+DeviceUtils.getIMEI(getActivity());
        initWidget(mainView);
        initListener(mainView);
    }

    /**
     * Copies the current inputs into fields; it runs at the start of every click, so a clear click
     * reads the text as it was before clearing.
     */
    private void getUserInput() {
        mobile = etUsername.getText().toString();
        verificationCode = icvVerifyCode.getTextContent().toString();
        verificationCodeImage=icvVerifyCodeImage.getTextContent().toString();
    }
    @OnClick({R.id.tv_next, R.id.tv_send_verify_code, R.id.sdv_send_verify_code_image, R.id.tv_send_verify_code_image, R.id.btn_clear_username, R.id.btn_clear_password, R.id.btn_clear_password_reset, R.id.close_tv})
    public void onClick(View view) {
        getUserInput();//获取用户输入
        // A click is acted on only when this returns true; otherwise it is dropped, though the
        // inputs have already been read.
        if(ClickControlTool.isCanToClickFor500()){
            switch (view.getId()) {
                case R.id.btn_clear_username:
                    etUsername.setText("");
                    break;
                case R.id.btn_clear_password:
                    etPassword.setText("");
                    break;
                case R.id.btn_clear_password_reset:
                    etPasswordReset.setText("");
                    break;
                case R.id.close_tv:
                    DeviceUtils.hideSoftInput(getActivity());
                    clearEditText();
                    // Clears the inputs before popping, so the fragment's fields are empty if the
                    // view is reused.
                    getFragmentManager().popBackStack();
                    break;
                case R.id.tv_send_verify_code_image:
                case R.id.sdv_send_verify_code_image:
                    LogUtils.LOGE(imageAuthUrl);
                    Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
                    sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
                    break;
                case R.id.tv_next:
                    DeviceUtils.hideSoftInput(getActivity());
                    //如果是最后一步，点击完成
                    if(tvNext.getText().equals(getString(R.string.finish))){
                        // Only the first field is checked for emptiness. For example, with "abc"
                        // and an empty second field, the mismatch check below catches it; with
                        // both empty, this toast shows.
                        if(TextUtils.isEmpty(etPassword.getText().toString())){
                            ToastUtil.showNormalShortToast(getString(R.string.mine_input_newpass));
                            return;
                        }
                        if(!etPassword.getText().toString().equals(etPasswordReset.getText().toString())){
                            ToastUtil.showNormalShortToast(getString(R.string.two_input_psw_different));
                            return;
                        }else{
                            //开始发送校验
                            parentActivity.mLoginPresenterImpl.verifyAction(getActivity(), mobile, MD5.md5_32(etPassword.getText()
                                    .toString()), verificationCode);
                        }
                    }else{      //如果不是最后一步
                        // Step one makes no network call here: it checks the number, then the
                        // code, and only when both pass does it move on through the activity.
                        if (!Utils.checkMobile(mobile)) {//如果手机号不合法
                            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                        } else {
                            if (!parentActivity.checkVerifyCode(verificationCode)) {//如果短信校验码不合法
                                ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                            } else {
                                //进入下一步逻辑
                                parentActivity.onVerifyState(true);
                            }
                        }
                    }
                    break;
                case R.id.tv_send_verify_code:
                    //发送短信验证码（忘记密码）
                    if (!Utils.checkMobile(mobile)) {//如果手机号不合法
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    }else{
                        // Requires exactly 4 characters: "ab1" shows the error toast, "ab12"
                        // requests the SMS code. No countdown is started at this point.
                        if(!TextUtils.isEmpty(verificationCodeImage)&&verificationCodeImage.length()==4){
                            //可以发送短信验证码
                            parentActivity.mLoginPresenterImpl.sendVerifycodeAction(getActivity(), mobile, verificationCodeImage, SEND_TYPE_FORGETPWD);
                        }else{
                            ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                        }
                    }
                    break;

            }
        }
    }
    //发送短信后的倒计时
    public void countDown() {

        // Cancelling first keeps two timers from writing to the same label at once.
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60 seconds with ticks every second; integer division shows whole seconds, so 59500
        // ms left reads as 59.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText(millisUntilFinished / 1000 + getString(R.string
                            .second_repeat_send));
                    // Sending stays disabled for the whole countdown; onFinish enables it again.
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));
                }
            }

            @Override
            public void onFinish() {
                // Also reached by the direct onFinish call in switchView, which resets the send
                // label at once.
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText(getString(R.string.mine_agin));
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        };
        timer.start();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login_setpwd_new_ver4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Adds nothing; the view comes entirely from the base class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops ticks from touching views after teardown.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
    /**
     * Toggles on the username row's visibility, so calls alternate between the password step and
     * step one.
     */
    public void switchView() {
        if(rlUsername.getVisibility() == View.VISIBLE) {
            rlUsername.setVisibility(View.GONE);
            llVerifyCode.setVisibility(View.GONE);
            rlVerifyCodeImage.setVisibility(View.GONE);
            rlPassword.setVisibility(View.VISIBLE);
            rlPasswordReset.setVisibility(View.VISIBLE);
            // Both password fields start empty on each entry to the password step.
            etPassword.setText("");
            etPasswordReset.setText("");
            tvNext.setText(getString(R.string.finish));
            if (timer!=null) {
                // cancel() does not run onFinish, so onFinish is called directly to re-enable the
                // send label right away.
                timer.cancel();
                timer.onFinish();
            }

        } else {
            // The way back does not clear any field, so the earlier mobile and codes are still
            // there.
            rlUsername.setVisibility(View.VISIBLE);
            llVerifyCode.setVisibility(View.VISIBLE);
            rlVerifyCodeImage.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.GONE);
            rlPasswordReset.setVisibility(View.GONE);
            tvNext.setText(getString(R.string.next_for_psd));
        }
    }

    /**
     * 初始化组件
     */
    public void initWidget(View v) {
        // Caps the mobile at 11 characters and each password at 20.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etPasswordReset.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        btnClearUsername.setVisibility(View.GONE);
        btnClearPassword.setVisibility(View.GONE);
        btnClearPasswordReset.setVisibility(View.GONE);
        // Active backgrounds start INVISIBLE, which keeps their layout space, while error
        // backgrounds start GONE.
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
        vBgPasswordActive.setVisibility(View.INVISIBLE);
        vBgPasswordError.setVisibility(View.GONE);
        vBgPasswordActiveReset.setVisibility(View.INVISIBLE);
        vBgPasswordErrorReset.setVisibility(View.GONE);
        LogUtils.LOGE(imageAuthUrl);
        // Evicting before setImageURI forces the first captcha to be fetched rather than taken
        // from cache.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
        sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
    }

    /**
     * 初始化监听属性
     */
    public void initListener(View v) {
        // One pair of 150 ms animations is shared by all three fields; setFillAfter keeps each
        // view at its end alpha after the animation stops.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f);
        final AlphaAnimation fadeOut = new AlphaAnimation(1.0f , 0.0f);
        fadeIn.setDuration(150);
        fadeOut.setDuration(150);
        fadeIn.setFillAfter(true);
        fadeOut.setFillAfter(true);
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus is recorded before the null check, so resetButtonActive sees the current
                // state even when this listener returns early.
                userNameFocus = hasFocus;
                if(btnClearUsername == null || vBgUsername == null || vBgUsernameActive == null) {
                    return;
                }
                // Applies the same length-and-focus rule as resetButtonActive, for this field
                // alone.
                if (userNameLength > 0 && hasFocus) {
                    btnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    btnClearUsername.setVisibility(View.GONE);
                }
                // Cross-fades from the plain background to the active one on focus, and back on
                // blur.
                if (hasFocus) {
                    vBgUsername.startAnimation(fadeOut);
                    vBgUsernameActive.startAnimation(fadeIn);
                } else {
                    vBgUsername.startAnimation(fadeIn);
                    vBgUsernameActive.startAnimation(fadeOut);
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
                // Trimming means text made only of spaces counts as length 0 and hides the clear
                // button.
                String str = s.toString().trim();
                userNameLength = str.length();
                // Recomputes all three clear buttons, not only this field's.
                resetButtonActive();
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordFocus = hasFocus;
                if(btnClearPassword == null || vBgPassword == null || vBgPasswordActive == null) {
                    return;
                }
                if (passwordLength > 0 && hasFocus) {
                    btnClearPassword.setVisibility(View.VISIBLE);
                } else {
                    btnClearPassword.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    vBgPassword.startAnimation(fadeOut);
                    vBgPasswordActive.startAnimation(fadeIn);
                } else {
                    vBgPassword.startAnimation(fadeIn);
                    vBgPasswordActive.startAnimation(fadeOut);
                }
            }
        });
        etPasswordReset.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordResetFocus = hasFocus;
                if(btnClearPasswordReset == null || vBgPasswordReset == null
                        || vBgPasswordActiveReset == null) {
                    return;
                }
                if (passwordResetLength > 0 && hasFocus) {
                    btnClearPasswordReset.setVisibility(View.VISIBLE);
                } else {
                    btnClearPasswordReset.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    vBgPasswordReset.startAnimation(fadeOut);
                    vBgPasswordActiveReset.startAnimation(fadeIn);
                } else {
                    vBgPasswordReset.startAnimation(fadeIn);
                    vBgPasswordActiveReset.startAnimation(fadeOut);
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
                String str = s.toString().trim();
                passwordLength = str.length();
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
                String str = s.toString().trim();
                passwordResetLength = str.length();
                resetButtonActive();
            }
        });
    }

    /**
     * Unlike the focus listeners, this does not null-check the buttons, so it relies on them being
     * bound whenever a watcher fires.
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

    /**
     * Setting empty text fires the watchers, which drop each length to 0 and hide the clear
     * buttons.
     */
    public void clearEditText() {
        etUsername.setText("");
        icvVerifyCode.clearAllText();
        icvVerifyCodeImage.clearAllText();
        etPassword.setText("");
        etPasswordReset.setText("");
    }



}
