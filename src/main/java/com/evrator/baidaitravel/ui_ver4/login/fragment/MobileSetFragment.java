/*
 * Collects a mobile number, the etInvCode text, an image captcha and an SMS code, then passes them
 * to the hosting LoginActivity's presenter, either to request an SMS code or to log in and bind
 * the phone with social-login data read from SharedPreferenceHelper. Butter Knife binds the views
 * in onCreateView. dealLogicAfterInitView builds the captcha URL and then sets up the widgets and
 * listeners that depend on it. Every click goes through onClick, which first copies the current
 * input into fields. Focus listeners and text watchers share four length and focus fields, which
 * decide when each clear button shows. countDown is public and disables the resend label for 60
 * seconds.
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
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class MobileSetFragment extends BaseLoadFragment {
    @BindView(R.id.login_fragment_title_name_tv)
    TextView loginFragmentTitleNameTv;
    @BindView(R.id.register_fragment_title_rl)
    RelativeLayout registerFragmentTitleRl;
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
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.rl_inv_code)
    RelativeLayout rlInvCode;
    @BindView(R.id.btn_clear_inv_code)
    Button btnClearInvCode;
    @BindView(R.id.v_bg_inv_code)
    View vBgInvCode;
    @BindView(R.id.v_bg_inv_code_active)
    View vBgInvCodeActive;
    @BindView(R.id.v_bg_inv_code_error)
    View vBgInvCodeError;
    @BindView(R.id.et_inv_code)
    EditText etInvCode;
    @BindView(R.id.tv_send_verify_code_image)
    TextView tvSendVerifyCodeImage;
    @BindView(R.id.sdv_send_verify_code_image)
    SimpleDraweeView sdvSendVerifyCodeImage;
    @BindView(R.id.icv_verify_code_image)
    IdentifyingCodeView icvVerifyCodeImage;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.icv_verify_code)
    IdentifyingCodeView icvVerifyCode;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.close_tv)
    ImageView closeTv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null, which is why the timer callbacks check for null.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    /**
     * Replaced on each countDown call, and the previous timer is cancelled first, so only one
     * countdown updates the label at a time.
     */
    private CountDownTimer timer;
    /**
     * Used to reach the presenter and to finish the screen; the cast throws ClassCastException if
     * the host is not a LoginActivity.
     */
    private LoginActivity parentActivity;

    /**
     * Passed as the send type to sendVerifycodeAction.
     */
    public static final String SEND_TYPE_MOBILESET = "3";
    /**
     * These input fields are snapshots, refreshed by getUserInput at the start of every click, so
     * they can be stale between clicks.
     */
    private String verificationCodeImage;
    private String imageAuthUrl;
    private String mobile;
    private String invCode;
    private String verificationCode;

    /**
     * userNameLength holds the trimmed text length and userNameFocus the last focus state;
     * resetButtonActive reads both to show or hide the clear button, and the invCode pair below
     * works the same way.
     */
    int userNameLength=0;
    boolean userNameFocus=false;

    int invCodeLength=0;
    boolean invCodeFocus=false;

    @Override
    public void dealLogicBeforeInitView() {
        //隐藏软键盘
        DeviceUtils.hideSoftInput(getActivity());
        parentActivity = (LoginActivity) this.getActivity();
    }

    @Override
    public void dealLogicAfterInitView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the app bar outline so no elevation shadow is drawn; setOutlineProvider
            // exists only from API 21, hence the version check.
            appBar.setOutlineProvider(null);
        }
        // Must be built before initWidget, which loads the captcha from it. The URL stays the same
        // on every reload, so each reload must evict it from the image cache first.
        imageAuthUrl = IApiConfig.BASE_URL_NEW_VERISON + "sms/authCode?deviceId=" + DeviceUtils.getIMEI(getActivity());
        initWidget(view);
        initListener(view);
    }

    //清空页面数据
    public void clearEditText() {
        // Setting empty text fires the text watchers, which reset the lengths to 0 and hide the
        // clear buttons.
        etUsername.setText("");
        etInvCode.setText("");
        icvVerifyCode.clearAllText();
        icvVerifyCodeImage.clearAllText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks before the views are unbound; the null checks in onTick and onFinish cover
        // any callback that still arrives.
        if (null != timer) {
            timer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login_setmobile_ver4;
    }

    @OnClick({R.id.close_tv, R.id.sdv_send_verify_code_image, R.id.btn_clear_username, R.id.tv_send_verify_code, R.id.btn_clear_inv_code, R.id.tv_next, R.id.tv_send_verify_code_image})
    public void onClick(View view) {
        // Runs before the throttle check, so the snapshot is refreshed even when the click is then
        // dropped.
        getUserInput();
        // Clicks rejected by isCanToClickFor500 are ignored entirely.
        if (!ClickControlTool.isCanToClickFor500()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_tv:
                //隐藏软键盘
                DeviceUtils.hideSoftInput(getActivity());
                clearEditText();
                parentActivity.finish();
                break;
            case R.id.sdv_send_verify_code_image:
            case R.id.tv_send_verify_code_image:
                LogUtils.LOGE(imageAuthUrl);
                // Fresco caches images by URI, and the captcha URL never changes, so without
                // eviction the old image would be shown again instead of a new one.
                Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
                sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
                break;
            // 清空手机号
            case R.id.btn_clear_username:
                etUsername.setText("");
                break;
            case R.id.btn_clear_inv_code:
                etInvCode.setText("");
                break;
            // 发送验证码
            case R.id.tv_send_verify_code:

                // The raw, untrimmed text is checked; an invalid number shows a toast and sends
                // nothing.
                if (!Utils.checkMobile(mobile)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    return;
                }

                // The image code must be exactly 4 characters, so "ab3" is rejected with a toast
                // before any request is made.
                if (TextUtils.isEmpty(verificationCodeImage) || verificationCodeImage.length() != 4) {
                    ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                    return;
                }

                parentActivity.mLoginPresenterImpl.sendVerifycodeAction(getActivity(), mobile, verificationCodeImage, SEND_TYPE_MOBILESET);
                break;
            case R.id.tv_next:
                // Passes an empty string in the third argument. The SMS code and the etInvCode
                // text are sent without any local validation, together with the stored
                // social-login openid, info and type.
                parentActivity.mLoginPresenterImpl.loginAndBindPhoneAction(getActivity(), mobile, "", verificationCode,
                        invCode, SharedPreferenceHelper.getSnsOpenid(), SharedPreferenceHelper.getSnsInfo(), SharedPreferenceHelper.getSnsType());
                break;
        }
    }

    private void getUserInput() {
        // Reads the text without trimming, unlike the text watchers, which trim before measuring
        // length.
        mobile = etUsername.getText().toString();
        invCode=etInvCode.getText().toString();
        verificationCodeImage = icvVerifyCodeImage.getTextContent().toString();//图片验证码
        verificationCode = icvVerifyCode.getTextContent().toString();//短信验证码
    }

    public void countDown() {
        if (null != timer) {
            timer.cancel();
        }
        // Counts down 60000 ms and ticks every 1000 ms; the label shows whole seconds left, e.g.
        // 45300 ms gives 45 followed by the second_repeat_send text.
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (null != tvSendVerifyCode) {
                    // Re-disabled on every tick so the label cannot be tapped until onFinish runs.
                    tvSendVerifyCode.setText((millisUntilFinished / 1000) + getString(R.string.second_repeat_send));
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));
                }
            }

            @Override
            public void onFinish() {
                if (null != tvSendVerifyCode) {
                    // Restores the clickable state and blue color with the mine_agin text so the
                    // user can request again.
                    tvSendVerifyCode.setText(getString(R.string.mine_agin));
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        };
        //开始计时
        timer.start();
    }


    public void initWidget(View view) {
        // Limits the mobile field to 11 characters and etInvCode to 20. setFilters replaces any
        // filters set in the layout.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etInvCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Starts with both clear buttons and the error backgrounds hidden. The active backgrounds
        // are only INVISIBLE, so they keep their space for the focus crossfade.
        btnClearUsername.setVisibility(View.GONE);
        btnClearInvCode.setVisibility(View.GONE);
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
        vBgInvCodeActive.setVisibility(View.INVISIBLE);
        vBgInvCodeError.setVisibility(View.GONE);

        String userPhotoUrl=SharedPreferenceHelper.getUserPhotoUrl();
        // Shows the stored photo only when the URL is non-null, non-empty and not the default icon
        // URL; otherwise the welcome text takes its place.
        if(userPhotoUrl == null||userPhotoUrl.isEmpty()||userPhotoUrl.equals("http://oss.images-cdn.example/default_icon.jpg")){
            sdvHeadImage.setVisibility(View.INVISIBLE);
            tvWelcomeText.setVisibility(View.VISIBLE);
        }else{
            sdvHeadImage.setVisibility(View.VISIBLE);
            sdvHeadImage.setImageURI(userPhotoUrl);
            tvWelcomeText.setVisibility(View.INVISIBLE);
        }
        // Loads the first captcha, evicting any cached copy for the same reason as in onClick.
        LogUtils.LOGE(imageAuthUrl);
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));
        sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
    }

    public void initListener(View view) {

        // Both fields share these two 150 ms fades. setFillAfter keeps the final alpha, so a
        // faded-out background stays transparent after the animation ends.
        final AlphaAnimation alphaAnimationIn = new AlphaAnimation(0, 1);
        final AlphaAnimation alphaAnimationOut = new AlphaAnimation(1, 0);
        alphaAnimationIn.setDuration(150);
        alphaAnimationOut.setDuration(150);
        alphaAnimationIn.setFillAfter(true);
        alphaAnimationOut.setFillAfter(true);

        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Records focus before the null check, so resetButtonActive sees the current state
                // even when the views are gone.
                userNameFocus=hasFocus;
                if (null == btnClearUsername
                    || null == vBgUsername
                    || null == vBgUsernameActive) {
                    return;
                }

                // The clear button shows only when the field has text and focus; e.g. a focused
                // but empty field keeps it hidden.
                if (userNameLength > 0 && hasFocus) {
                    btnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    btnClearUsername.setVisibility(View.GONE);
                }

                // Crossfades the plain and active backgrounds: gaining focus fades the active one
                // in, losing focus reverses it.
                if (hasFocus){
                    vBgUsername.startAnimation(alphaAnimationOut);
                    vBgUsernameActive.startAnimation(alphaAnimationIn);
                }else{
                    vBgUsername.startAnimation(alphaAnimationIn);
                    vBgUsernameActive.startAnimation(alphaAnimationOut);
                }
            }
        });

        etInvCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same as the mobile field's listener, applied to the etInvCode views and fields.
                invCodeFocus=hasFocus;
                if (null == btnClearInvCode
                    || null == vBgInvCode
                    || null == vBgInvCodeActive) {
                    return;
                }

                if (invCodeLength > 0 && hasFocus) {
                    btnClearInvCode.setVisibility(View.VISIBLE);
                } else {
                    btnClearInvCode.setVisibility(View.GONE);
                }

                if (hasFocus){
                    vBgInvCode.startAnimation(alphaAnimationOut);
                    vBgInvCodeActive.startAnimation(alphaAnimationIn);
                }else{
                    vBgInvCode.startAnimation(alphaAnimationIn);
                    vBgInvCodeActive.startAnimation(alphaAnimationOut);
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
                // Trimmed, so text made only of spaces counts as length 0 and leaves the clear
                // button hidden.
                String usrName = s.toString().trim();

                userNameLength=usrName.length();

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
                // Same trim-and-measure rule as the mobile field, feeding invCodeLength.
                String invCode = s.toString().trim();

                invCodeLength=invCode.length();

                resetButtonActive();
            }
        });

    }

    /**
     * Called by both text watchers; recomputes both clear buttons from the four shared fields.
     * Unlike the focus listeners, it does not check the buttons for null.
     */
    void resetButtonActive(){
        if (userNameLength > 0 && userNameFocus) {
            btnClearUsername.setVisibility(View.VISIBLE);
        } else {
            btnClearUsername.setVisibility(View.GONE);
        }

        if (invCodeLength > 0 && invCodeFocus) {
            btnClearInvCode.setVisibility(View.VISIBLE);
        } else {
            btnClearInvCode.setVisibility(View.GONE);
        }
    }
}
