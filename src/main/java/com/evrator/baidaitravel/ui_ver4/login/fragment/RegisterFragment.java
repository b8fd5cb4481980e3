/*
 * Runs the registration screen inside LoginActivity: it collects a mobile number, a four-character
 * image captcha, an SMS code, a password and an optional invitation code, and hands them to the
 * activity's presenter. onCreateView binds the views, then the overridden dealLogicAfterInitView
 * pre-fills the saved mobile number and calls initWidget and initListener in that order. Every
 * bound click first copies all inputs into fields through getUserInput, and toSendVerifycode or
 * toRegist then validate those copies before calling the presenter. Focus and text listeners share
 * per-field length and focus flags, so resetButtonActive can show each clear button only when its
 * field is focused and non-empty. countDown runs a sixty-second lockout on the SMS send button.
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class RegisterFragment extends BaseLoadFragment implements IApiConfig {

    @BindView(R.id.close_tv)
    ImageView closeTv;
    /**
     * Set in onCreateView and released in onDestroyView. ButterKnife's unbind nulls the bound view
     * fields, which is why callbacks that can fire late check the views for null.
     */
    Unbinder unbinder;
    @BindView(R.id.login_fragment_title_name_tv)
    TextView loginFragmentTitleNameTv;
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;
    @BindView(R.id.register_fragment_title_rl)
    RelativeLayout registerFragmentTitleRl;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.icv_verify_code_image)
    IdentifyingCodeView icvVerifyCodeImage;
    @BindView(R.id.icv_verify_code)
    IdentifyingCodeView icvVerifyCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_inv_code)
    EditText etInvCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_verify_code)
    LinearLayout rlVerifyCode;
    @BindView(R.id.sdv_send_verify_code_image)
    SimpleDraweeView sdvSendVerifyCodeImage;
    @BindView(R.id.tv_send_verify_code_image)
    TextView tvSendVerifyCodeImage;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.rl_verify_code_image)
    LinearLayout rlVerifyCodeImage;

    @BindView(R.id.btn_clear_username)
    Button btnClearUsername;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.v_bg_username)
    View vBgUsername;
    @BindView(R.id.v_bg_username_active)
    View vBgUsernameActive;
    @BindView(R.id.v_bg_username_error)
    View vBgUsernameError;
    @BindView(R.id.btn_clear_password)
    Button btnClearPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.v_bg_password)
    View vBgPassword;
    @BindView(R.id.v_bg_password_active)
    View vBgPasswordActive;
    @BindView(R.id.v_bg_password_error)
    View vBgPasswordError;

    @BindView(R.id.btn_clear_inv_code)
    Button btnClearInvCode;
    @BindView(R.id.rl_inv_code)
    RelativeLayout rlInvCode;
    @BindView(R.id.v_bg_inv_code)
    View vBgInvCode;
    @BindView(R.id.v_bg_inv_code_active)
    View vBgInvCodeActive;
    @BindView(R.id.v_bg_inv_code_error)
    View vBgInvCodeError;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    /**
     * Cast from the host activity, so this fragment must be hosted by LoginActivity or the cast
     * throws. It supplies the presenter and the password and verify-code checks.
     */
    private LoginActivity parentActivity;
    /**
     * These input fields hold the snapshot taken by the last getUserInput call, not the live text.
     * The validators and presenter calls read only these copies.
     */
    private String mobile;
    private String verificationCodeImage;
    private String verificationCode;
    private String password;
    private String invCode;
    /**
     * Passed as the send type to sendVerifycodeAction.
     */
    public static final String SEND_TYPE_REGISTER = "RegistFragment";
    /**
     * Built once in initWidget and reused by the refresh click, so a refresh requests exactly the
     * same URL.
     */
    private String imageAuthUrl;

    /**
     * Only one countdown lives at a time: countDown cancels the previous timer before replacing
     * it, and onDestroy cancels the last one.
     */
    private CountDownTimer timer;

    /**
     * 输入框背景变化
     ***/

    int userNameLength = 0;
    /**
     * Each length/focus pair is written by two different listeners, the text watcher and the focus
     * listener. Both values are needed because either event can change whether the clear button
     * shows.
     */
    boolean userNameFocus = false;

    int passwordLength = 0;
    boolean passwordFocus = false;

    int invCodeLength = 0;
    boolean invCodeFocus = false;


    public void initWidget(View rootView) {
        // setFilters replaces any filters declared in the layout. The mobile number is capped at
        // 11 characters, and the password and invitation code at 20.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etInvCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // Clear buttons and error overlays start GONE. Active overlays start INVISIBLE, so they
        // keep their layout space and can be faded in later.
        btnClearUsername.setVisibility(View.GONE);
        btnClearPassword.setVisibility(View.GONE);
        btnClearInvCode.setVisibility(View.GONE);

        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgPasswordActive.setVisibility(View.INVISIBLE);
        vBgInvCodeActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
        vBgPasswordError.setVisibility(View.GONE);
        vBgInvCodeError.setVisibility(View.GONE);

        // The deviceId query parameter carries the IMEI from DeviceUtils.
        imageAuthUrl = BASE_URL_NEW_VERISON + "sms/authCode?deviceId=" + DeviceUtils.getIMEI(getActivity());
        LogUtils.LOGE(imageAuthUrl);
        // Fresco caches images by URI, and this URI never changes. The cached entry is evicted
        // first so setImageURI fetches a new captcha image.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
        sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
    }

    /**
     * Only two animation objects are created, and all three fields share them. Each fades over 150
     * ms, and setFillAfter keeps the final alpha, so a faded-out background stays hidden after the
     * animation ends.
     */
    public void initListener(View rootView) {
        //显示背景图 透明度0-1
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0, 1);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1, 0);
        alphaAnimation1.setDuration(150);
        alphaAnimation2.setDuration(150);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation2.setFillAfter(true);
        // On focus gain the plain background fades out and the active one fades in; on focus loss
        // this is reversed. The null check covers callbacks that arrive after unbind has cleared
        // the views.
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                userNameFocus = b;
                if (btnClearUsername != null && vBgUsername != null && vBgUsernameActive != null) {
                    if (userNameLength > 0 && b) {
                        btnClearUsername.setVisibility(View.VISIBLE);
                    } else {
                        btnClearUsername.setVisibility(View.GONE);
                    }
                    if (b) {
                        vBgUsername.startAnimation(alphaAnimation2);
                        vBgUsernameActive.startAnimation(alphaAnimation1);
                    } else {
                        vBgUsername.startAnimation(alphaAnimation1);
                        vBgUsernameActive.startAnimation(alphaAnimation2);
                    }
                }

            }
        });
        // Same focus pattern as the username field, driven by passwordLength and passwordFocus.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                passwordFocus = b;
                if (btnClearPassword != null && vBgPassword != null && vBgPasswordActive != null) {
                    if (passwordLength > 0 && b) {
                        btnClearPassword.setVisibility(View.VISIBLE);
                    } else {
                        btnClearPassword.setVisibility(View.GONE);
                    }
                    if (b) {
                        vBgPassword.startAnimation(alphaAnimation2);
                        vBgPasswordActive.startAnimation(alphaAnimation1);
                    } else {
                        vBgPassword.startAnimation(alphaAnimation1);
                        vBgPasswordActive.startAnimation(alphaAnimation2);
                    }
                }


            }
        });

        // Same focus pattern for the invitation code, driven by invCodeLength and invCodeFocus.
        etInvCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                invCodeFocus = b;
                if (btnClearInvCode != null && vBgInvCode != null && vBgInvCodeActive != null) {
                    if (invCodeLength > 0 && b) {
                        btnClearInvCode.setVisibility(View.VISIBLE);
                    } else {
                        btnClearInvCode.setVisibility(View.GONE);
                    }
                    if (b) {
                        vBgInvCode.startAnimation(alphaAnimation2);
                        vBgInvCodeActive.startAnimation(alphaAnimation1);
                    } else {
                        vBgInvCode.startAnimation(alphaAnimation1);
                        vBgInvCodeActive.startAnimation(alphaAnimation2);
                    }
                }

            }
        });

        // Only afterTextChanged does work. The length is taken after trim, so a field holding only
        // spaces counts as empty, for example "  " gives 0 and the clear button stays hidden.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local variable shadows the mobile field, so the field is not updated here;
                // it is refreshed only in getUserInput at click time.
                String mobile = s.toString().trim();
                userNameLength = mobile.length();
                resetButtonActive();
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
                String mobile = s.toString().trim();
                passwordLength = mobile.length();
                resetButtonActive();
            }
        });
        etInvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                invCodeLength = mobile.length();
                resetButtonActive();
            }
        });
    }

    /**
     * Recomputes all three clear buttons whenever any one field's text changes. Unlike the focus
     * listeners it has no null checks, so it relies on being called only while the views are
     * bound.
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
        if (invCodeLength > 0 && invCodeFocus) {
            btnClearInvCode.setVisibility(View.VISIBLE);
        } else {
            btnClearInvCode.setVisibility(View.GONE);
        }
    }


    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View rootView) {
        // setOutlineProvider exists only from API 21. Passing null removes the outline the app bar
        // uses to draw its elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBar.setOutlineProvider(null);
        }

        DeviceUtils.hideSoftInput(getActivity());
        parentActivity = (LoginActivity) getActivity();
        //自动填入已保存的手机号
        mobile = SharedPreferenceHelper.getUserMobile();
        if (!TextUtils.isEmpty(mobile)) {
            etUsername.setText(mobile);
        }

        parentActivity = (LoginActivity) getActivity();
        // initWidget must run first, so the filters and initial visibilities are in place before
        // the listeners start reacting to focus and text.
        initWidget(rootView);
        initListener(rootView);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_register_ver4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the superclass, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null. A countdown tick that is still running
        // relies on its null check of tvSendVerifyCode.
        unbinder.unbind();
    }


    /**
     * 注册获取验证码
     **/
    private void toSendVerifycode() {
        //验证手机号码
        if (!Utils.checkMobile(mobile)) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }

        // The captcha must be exactly four characters, so "ab3" or an empty value shows the error
        // toast and nothing is sent. This method does not start countDown itself.
        if (TextUtils.isEmpty(verificationCodeImage) || verificationCodeImage.length() != 4) {
            ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
            return;
        }


        // The presenter receives the snapshot values plus SEND_TYPE_REGISTER as the send type.
        parentActivity.mLoginPresenterImpl.sendVerifycodeAction(getActivity(), mobile, verificationCodeImage, SEND_TYPE_REGISTER);
    }


    /**
     * 读取用户输入
     **/
    private void getUserInput() {
        // Each value is overwritten only when its view and its text are non-null; otherwise the
        // previous snapshot value is kept.
        if (etUsername != null && etUsername.getText() != null) {
            mobile = etUsername.getText().toString();
        }
        if (icvVerifyCodeImage != null && icvVerifyCodeImage.getTextContent() != null) {
            verificationCodeImage = icvVerifyCodeImage.getTextContent().toString();
        }
        if (icvVerifyCode != null && icvVerifyCode.getTextContent() != null) {
            verificationCode = icvVerifyCode.getTextContent().toString();
        }
        if (etPassword != null && etPassword.getText() != null) {
            password = etPassword.getText().toString();
        }

        if (etInvCode != null && etInvCode.getText() != null) {
            invCode = etInvCode.getText().toString();
        }
        // The log line includes the mobile number and the codes but not the password.
        LogUtils.LOGE("mobile: " + mobile + " verificationCode: " + verificationCode + " verificationCodeImage: " + verificationCodeImage + " invCode: " + invCode);
    }

    /**
     * 执行注册
     **/
    private void toRegist() {
        // Checks run in the order mobile, password, SMS code. The first failure shows its toast
        // and stops, so only one message appears per tap.
        if (!Utils.checkMobile(mobile)) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }
        if (!parentActivity.checkPassword(password)) {
            ToastUtil.showNormalShortToast(getString(R.string.input_valid_password));
            return;
        }
        if (!parentActivity.checkVerifyCode(verificationCode)) {
            ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
            return;
        }
        // The password is sent as MD5.md5_32 of the raw input. The invitation code is not
        // validated and is passed as read, which may be an empty string.
        parentActivity.mLoginPresenterImpl.registAction(getActivity(), mobile, MD5.md5_32(password),
                verificationCode, invCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the fragment is gone; onDestroyView has already run
        // by this point.
        if (null != timer) {
            timer.cancel();
        }
    }


    @OnClick({R.id.tv_confirm, R.id.tv_send_verify_code, R.id.tv_send_verify_code_image, R.id.sdv_send_verify_code_image, R.id.close_tv, R.id.btn_clear_username, R.id.btn_clear_password, R.id.btn_clear_inv_code})
    public void onViewClicked(View view) {
        // The snapshot is taken before the click throttle is checked, so the fields update even
        // when ClickControlTool rejects the click and nothing else happens.
        getUserInput();
        if (ClickControlTool.isCanToClickFor500())
            switch (view.getId()) {
                case R.id.tv_confirm:
                    //注册
                    DeviceUtils.hideSoftInput(getActivity());
                    toRegist();
                    break;
                case R.id.close_tv:
                    //取消
                    //退出Fragment
                    DeviceUtils.hideSoftInput(getActivity());
                    // Inputs are cleared before leaving, so the fields are empty if this fragment
                    // instance is shown again.
                    clearEditText();
                    parentActivity.onBackPressed();

                    break;
                case R.id.tv_send_verify_code_image:
                case R.id.sdv_send_verify_code_image:
                    //刷新图片验证码
                    LogUtils.LOGE(imageAuthUrl);
                    // Same eviction as in initWidget, needed because the refresh reuses the
                    // identical URL.
                    Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
                    sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
                    break;
                case R.id.tv_send_verify_code:
                    //发送短信验证码
                    DeviceUtils.hideSoftInput(getActivity());
                    toSendVerifycode();
                    break;
                case R.id.btn_clear_username:
                    // setText("") fires the text watcher, which sets the length to 0 and hides
                    // this clear button through resetButtonActive.
                    etUsername.setText("");
                    break;
                case R.id.btn_clear_password:
                    etPassword.setText("");
                    break;
                case R.id.btn_clear_inv_code:
                    etInvCode.setText("");
                    break;

            }
    }

    /**
     * 清除EditText中的值
     **/
    public void clearEditText() {
        // Setting the three text fields to empty also fires their watchers, which hide the clear
        // buttons. The two captcha views are reset through their own clearAllText.
        etUsername.setText("");
        etPassword.setText("");
        etInvCode.setText("");
        icvVerifyCodeImage.clearAllText();
        icvVerifyCode.clearAllText();

    }

    /**
     * Starts a 60 000 ms countdown that ticks every 1 000 ms. Any running timer is cancelled
     * first, so repeated calls restart from sixty seconds instead of stacking.
     */
    public void countDown() {
        if (null != timer) {
            timer.cancel();
        }
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != tvSendVerifyCode) {
                    // The remaining seconds are floor-divided, so 59 400 ms shows 59 before the
                    // R.string.second_repeat_send text. The button stays disabled and grey while
                    // the countdown runs.
                    tvSendVerifyCode.setText((millisUntilFinished / 1000) + getString(R.string.second_repeat_send));
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));

                }
            }

            @Override
            public void onFinish() {
                if (null != tvSendVerifyCode) {
                    // When the countdown finishes, the resend text appears and the button is
                    // enabled again in blue. The null check covers a timer that outlives the bound
                    // views.
                    tvSendVerifyCode.setText(getString(R.string.repeat_send));
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.blue));

                }
            }
        };
        timer.start();
    }

}
