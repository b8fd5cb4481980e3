/*
 * Screen for changing the phone number bound to the account. The user types a new number and the
 * characters of an image captcha loaded from a per-device URL, then requests an SMS code; a
 * successful send starts a 60-second countdown that disables the send button. Confirm checks the
 * number and a 4-digit SMS code before IMinePresenterImpl is asked to change the binding, and a
 * successful change closes the screen. Each click first re-reads all inputs into fields, while
 * focus and text listeners show the clear button and swap the underline backgrounds.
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
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IChangeMobileMineActivityViewV41;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.IdentifyingCodeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 修改绑定手机号
 */


public class ChangeMobileMineActivityV41 extends BackBaseActivity implements IChangeMobileMineActivityViewV41 {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.btn_clear_username)
    Button btnClearUsername;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;

    @BindView(R.id.v_bg_username)
    View vBgUsername;
    @BindView(R.id.v_bg_username_active)
    View vBgUsernameActive;
    @BindView(R.id.v_bg_username_error)
    View vBgUsernameError;

    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.icv_verify_code)
    IdentifyingCodeView icvVerifyCode;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.icv_verify_code_image)
    IdentifyingCodeView icvVerifyCodeImage;

    @BindView(R.id.sdv_send_verify_code_image)
    SimpleDraweeView sdvSendVerifyCodeImage;

    @BindView(R.id.tv_send_verify_code_image)
    TextView tvSendVerifyCodeImage;

    /**
     * Handles both the SMS code request and the binding change, and reports back through this
     * activity's view callbacks.
     */
    private IMinePresenterImpl mLoginPresenterImpl;
    private String mobile;
    private String verificationCode;
    /**
     * userNameLength and userNameFocus are kept current by the listeners in initListener and read
     * by resetButtonActive.
     */
    int userNameLength = 0;
    boolean userNameFocus = false;

    /**
     * At most one countdown runs: countDown cancels the previous timer, and onDestroy cancels the
     * current one.
     */
    private CountDownTimer timer;
    private String verificationCodeImage;

    private String imageAuthUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginPresenterImpl = new IMinePresenterImpl(this);

        setContentView(R.layout.activity_change_mobile_mine_v41);

        setTitle("修改绑定手机号");

        //当前设备的图片验证码获取地址
        imageAuthUrl = IApiConfig.BASE_URL_NEW_VERISON + "sms/authCode?deviceId=" + DeviceUtils.getIMEI(this);

        // imageAuthUrl is set just above because initWidget loads the captcha image from it.
        initWidget();

        initListener();
    }

    //修改绑定手机号
    private void toChangeMobile() {

        // The inputs come from getUserInput, which onViewClicked runs before calling this.
        if (!Utils.checkMobile(mobile)) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }

        if (!checkVerifyCode(verificationCode)) {
            ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
            return;
        }

        mLoginPresenterImpl.modifyBindMobileAction(this, mobile, verificationCode, this);


    }

    /**
     * True only for exactly four digit characters: "1234" passes, while "", "12a4" and "12345"
     * fail.
     */
    public boolean checkVerifyCode(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode) || !TextUtils.isDigitsOnly(verifyCode) || verifyCode.toCharArray().length != 4) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_send_verify_code, R.id.tv_confirm, R.id.btn_clear_username, R.id.tv_send_verify_code_image, R
            .id.sdv_send_verify_code_image})
    public void onViewClicked(View view) {
        // Inputs are read before the click throttle, so even an ignored click refreshes the
        // fields.
        getUserInput();
        if (ClickControlTool.isCanToClickFor500()) {
            switch (view.getId()) {

                case R.id.tv_send_verify_code:

                    DeviceUtils.hideSoftInput(this);
                    //向服务器获取验证码
                    if (!Utils.checkMobile(mobile)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                        return;
                    }

                    // The image code only has to be four characters long; unlike the SMS code, it
                    // is not checked for digits.
                    if (!TextUtils.isEmpty(verificationCodeImage) && 4 == verificationCodeImage.length()) {
                        mLoginPresenterImpl.sendVerifycodeAction(this, mobile, verificationCodeImage, this);
                    } else {
                        ToastUtil.showNormalShortToast(getString(R.string.vertify_code_error));
                        return;
                    }
                    break;
                case R.id.tv_confirm:
                    DeviceUtils.hideSoftInput(this);

                    toChangeMobile();

                    break;

                case R.id.btn_clear_username:
                    etUsername.setText("");
                    break;

                case R.id.sdv_send_verify_code_image:
                case R.id.tv_send_verify_code_image:

                    LogUtils.LOGE(imageAuthUrl);

                    // The URL never changes, so the cached image is evicted to make Fresco fetch a
                    // new captcha.
                    Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));//清除缓存，刷新图片
                    sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);

                    break;

            }
        }
    }

    /**
     * 倒计时,1分钟内不许重发
     */
    public void countDown() {

        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60000 ms with 1000 ms ticks; onTick gets the remaining milliseconds, and
        // integer division shows whole seconds, so 59998 ms reads as 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long seconds) {
                // The null check skips the update when the view field is null.
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText(seconds / 1000 + getString(R.string.second_repeat_send));
                    tvSendVerifyCode.setEnabled(false);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.rgb999999));//字体灰色
                }
            }

            @Override
            public void onFinish() {
                if (tvSendVerifyCode != null) {
                    // When the countdown ends, the button is enabled again and turns blue.
                    tvSendVerifyCode.setText(getString(R.string.mine_agin));//获取验证码
                    tvSendVerifyCode.setEnabled(true);
                    tvSendVerifyCode.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        }.start();
    }


    public void initWidget() {

        InputFilter[] filterArray = new InputFilter[1];
        // Caps the number at 11 characters; setFilters replaces any filters set on the field
        // before.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(11);
        filterArray[0] = lengthFilter;
        etUsername.setFilters(filterArray);

        // The clear button and the error line start hidden; after this, resetButtonActive decides
        // whether the clear button shows.
        btnClearUsername.setVisibility(View.GONE);
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);

        //显示图片验证码
        LogUtils.LOGE(imageAuthUrl);

        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageAuthUrl));//清除缓存，刷新图片
        sdvSendVerifyCodeImage.setImageURI(imageAuthUrl);
    }

    public void initListener() {
        // Both fades last 150 ms and keep their end alpha through setFillAfter, so a faded-out
        // background stays hidden until the next focus change.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        final AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeIn.setDuration(150);
        fadeOut.setDuration(150);
        fadeIn.setFillAfter(true);
        fadeOut.setFillAfter(true);

        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Stored for resetButtonActive, which needs both focus and text before it shows
                // the clear button.
                userNameFocus = hasFocus;
                if (btnClearUsername != null && vBgUsername != null && vBgUsernameActive != null) {
                    resetButtonActive();
                    // Gaining focus fades the plain underline out and the active one in; losing
                    // focus does the reverse.
                    if (hasFocus) {
                        vBgUsername.startAnimation(fadeOut);
                        vBgUsernameActive.startAnimation(fadeIn);
                    } else {
                        vBgUsername.startAnimation(fadeIn);
                        vBgUsernameActive.startAnimation(fadeOut);
                    }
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
                // The trimmed length counts text made only of spaces as empty, which hides the
                // clear button.
                String trim = s.toString().trim();
                userNameLength = trim.length();
                resetButtonActive();
            }
        });
    }

    /**
     * 出现、消失清除按钮
     */
    void resetButtonActive() {
        if (userNameLength > 0 && userNameFocus) {
            btnClearUsername.setVisibility(View.VISIBLE);
        } else {
            btnClearUsername.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void showLoadFailMsg(String errorMsg) {

    }

    @Override
    public void showProgress() {

        // Shows the base activity's progress dialog while a presenter request runs.
        showNormalDialog(this, false);

    }

    @Override
    public void hideProgress() {

        dismissProgressDialog();
    }


    /**
     * 获取用户输入
     */
    private void getUserInput() {

        // Read fresh on each click, so the fields match what is on screen at that moment.
        mobile = etUsername.getText().toString();
        verificationCode = icvVerifyCode.getTextContent().toString();
        verificationCodeImage = icvVerifyCodeImage.getTextContent().toString();
    }

    @Override
    public void onSendVerifycodeState(UserInfoBean userInfoBean) {

        //获取结果，UI逻辑
        if (userInfoBean.isSuccessful()) {
            // Only a successful send starts the countdown; the server message is shown as a toast
            // either way.
            countDown();
        }

        ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());

    }

    @Override
    public void modifyBindMobileState(UserInfoBean userInfoBean) {

        LogUtils.LOGE("修改手机号" + userInfoBean.isSuccessful() + userInfoBean.getErrMsg());
        //获取结果，UI逻辑
        if (userInfoBean.isSuccessful()) {
            // Success closes the screen; on failure the server message is shown and the user stays
            // here.
            ToastUtil.showNormalShortToast("修改绑定手机号成功");
            finish();
        } else {
            ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops updating once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
