/*
 * Runs the phone-number and password login screen hosted by a LoginActivity.
 * dealLogicAfterInitView caches the host activity and sets the widgets' starting visibility. It
 * then installs focus and text listeners that keep four shared fields, the focus flags and trimmed
 * lengths, which decide whether each clear button shows. Every bound click passes through
 * onViewClicked, which snapshots both inputs, drops the click if ClickControlTool refuses it, and
 * then dispatches by view id. A login click validates the phone format and password and passes the
 * MD5 hash to the activity's presenter; the other ids close the screen, navigate, clear a field or
 * start a social login.
 */
package com.evrator.baidaitravel.ui_ver4.login.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * 登录页
 */
public class LoginFragment extends BaseLoadFragment {
    /**
     * Each annotated field below is filled by ButterKnife with the layout view of the given id
     * when the fragment's view is bound.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_clear_password)
    Button btnClearPassword;
    @BindView(R.id.btn_clear_username)
    Button btnClearUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.sdv_qq_icon)
    SimpleDraweeView sdvQqIcon;
    @BindView(R.id.sdv_wb_icon)
    SimpleDraweeView sdvWbIcon;
    @BindView(R.id.sdv_wx_icon)
    SimpleDraweeView sdvWxIcon;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_title_login_others)
    TextView tvTitleLoginOthers;
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;
    @BindView(R.id.v_bg_username)
    View vBgUsername;
    @BindView(R.id.v_bg_username_active)
    View vBgUsernameActive;
    @BindView(R.id.v_bg_username_error)
    View vBgUsernameError;
    @BindView(R.id.v_bg_password)
    View vBgPassword;
    @BindView(R.id.v_bg_password_active)
    View vBgPasswordActive;
    @BindView(R.id.v_bg_password_error)
    View vBgPasswordError;

    /**
     * Snapshots of the two inputs taken by getUserInput on every click; both stay null until the
     * first click.
     */
    private String username;
    private String password;
    /**
     * Set in dealLogicAfterInitView by casting the host activity, so hosting this fragment in any
     * other activity throws ClassCastException. Every click branch except the two clear buttons
     * depends on it.
     */
    private LoginActivity parentActivity;

    public void initWidget(View parentView) {
        //限定输入长度
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // Starting state: clear buttons and error backgrounds are GONE, taking no space, while the
        // active backgrounds and head image are INVISIBLE, keeping their space in the layout.
        btnClearUsername.setVisibility(View.GONE);
        btnClearPassword.setVisibility(View.GONE);
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgPasswordActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
        vBgPasswordError.setVisibility(View.GONE);
        sdvHeadImage.setVisibility(View.INVISIBLE);
        tvWelcomeText.setVisibility(View.VISIBLE);
    }

    public void initListener(View parentView) {
        // The two animations are shared by both focus listeners. With setFillAfter(true) the final
        // alpha persists after the 150 ms run, so a faded view stays faded; the views' visibility
        // flags are not changed.
        final AlphaAnimation alphaAnimationShow = new AlphaAnimation(0f, 1f);
        final AlphaAnimation alphaAnimationHide = new AlphaAnimation(1f, 0f);
        alphaAnimationShow.setDuration(150);
        alphaAnimationHide.setDuration(150);
        alphaAnimationShow.setFillAfter(true);
        alphaAnimationHide.setFillAfter(true);

        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is stored before the null check so that resetButtonActive sees the
                // current focus even when the views are gone.
                userNameFocus = hasFocus;
                // Guards against the callback arriving after the bound views have been cleared.
                if (btnClearUsername == null || vBgUsername == null || vBgUsernameActive == null) {
                    return;
                }
                // The clear button shows only for a focused field with non-blank text; for
                // example, "   " trims to length 0, so it stays hidden.
                if (userNameLength > 0 && hasFocus) {
                    btnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    btnClearUsername.setVisibility(View.GONE);
                }

                if (hasFocus) {
                    // On focus, the plain background fades out while the active one fades in;
                    // losing focus reverses the pair.
                    vBgUsername.startAnimation(alphaAnimationHide);
                    vBgUsernameActive.startAnimation(alphaAnimationShow);
                } else {
                    vBgUsername.startAnimation(alphaAnimationShow);
                    vBgUsernameActive.startAnimation(alphaAnimationHide);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors the username listener for the password field, using passwordFocus and
                // passwordLength.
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
                    vBgPassword.startAnimation(alphaAnimationHide);
                    vBgPasswordActive.startAnimation(alphaAnimationShow);
                } else {
                    vBgPassword.startAnimation(alphaAnimationShow);
                    vBgPasswordActive.startAnimation(alphaAnimationHide);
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
                // Lengths are measured after trimming, so " 138 " counts as 3 and whitespace-only
                // text counts as 0.
                String str = s.toString().trim();
                userNameLength = str.length();
                // Recomputes both clear buttons, not only this field's, from the four shared
                // fields.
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
                // Same trimmed-length rule as the username, feeding passwordLength.
                String str = s.toString().trim();
                passwordLength = str.length();
                resetButtonActive();
            }
        });
    }

    /**
     * These four fields are shared by the focus and text listeners. The lengths change only in
     * afterTextChanged, so they stay 0 until the user edits a field.
     */
    boolean userNameFocus = false;
    int userNameLength = 0;
    boolean passwordFocus = false;
    int passwordLength = 0;

    /**
     * Each button is visible only when its field's trimmed length is above 0 and the field has
     * focus; for example, userNameLength 5 with userNameFocus false hides the username button.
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
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login_ver4;
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void dealLogicBeforeInitView() {
        // setOutlineProvider exists from API 21. Passing null removes the outline that the app
        // bar's elevation shadow is drawn from.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
        }
    }

    @Override
    public void dealLogicAfterInitView(View contextView) {
        // Cached once here; toLogin and the click handler use it for navigation, presenter access
        // and finishing.
        parentActivity = (LoginActivity) getActivity();
        initWidget(contextView);
        initListener(contextView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void toLogin() {
        // Checks run in order: phone format first, then the password check on the activity. The
        // first failure shows a toast and returns, so an invalid number hides any password
        // problem. The username is checked untrimmed.
        if (!Utils.checkMobile(username)) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }
        if (!parentActivity.checkPassword(password)) {
            ToastUtil.showNormalShortToast(getString(R.string.input_valid_password));
            return;
        }
        // Only the 32-character MD5 of the password leaves this fragment; the request itself is
        // made by the activity's presenter.
        parentActivity.mLoginPresenterImpl.loginAction(getActivity(), username, MD5.md5_32(password));
    }


    private void getUserInput() {
        // Null guards leave the previous snapshot in place when a view or its text is missing.
        if (etUsername != null && etUsername.getText() != null) {
            username = etUsername.getText().toString();
        }
        if (etPassword != null && etPassword.getText() != null) {
            password = etPassword.getText().toString();
        }
        LogUtils.LOGE("mobile: " + username);
    }

    @OnClick({R.id.tv_login, R.id.close_tv, R.id.btn_clear_password, R.id.tv_regist, R.id.tv_forget_password, R.id.sdv_wx_icon, R.id.sdv_qq_icon, R.id.sdv_wb_icon, R.id.btn_clear_username})
    public void onViewClicked(View view) {
        // The inputs are read before the rate check, so even a refused click refreshes username
        // and password.
        getUserInput();
        // When ClickControlTool refuses the click, nothing below runs.
        if (ClickControlTool.isCanToClickFor500()) {
            switch (view.getId()) {
                case R.id.close_tv:
                    DeviceUtils.hideSoftInput(getActivity());
                    // finish only schedules the activity's close, so the token reset and event
                    // post that follow still run in this call. The LoginOutEventBean with value 1
                    // goes to any EventBus subscribers.
                    parentActivity.finish();
                    SharedPreferenceHelper.setUserToken("");
                    EventBus.getDefault().post(new LoginOutEventBean(1));
                    break;
                case R.id.tv_regist:
                    DeviceUtils.hideSoftInput(getActivity());
                    parentActivity.gotoRegister();
                    break;
                case R.id.tv_forget_password:
                    DeviceUtils.hideSoftInput(getActivity());
                    parentActivity.gotoFindPWD();
                    break;
                case R.id.btn_clear_username:
                    // Setting empty text fires afterTextChanged, which sets the length to 0 and so
                    // hides this clear button.
                    etUsername.setText("");
                    break;
                case R.id.btn_clear_password:
                    etPassword.setText("");
                    break;
                case R.id.tv_login:
                    // Uses the snapshot just taken by getUserInput at the top of this method.
                    toLogin();
                    break;
                case R.id.sdv_wx_icon:
                    // This social login goes through the presenter, while the next two call
                    // methods on the activity directly.
                    parentActivity.mLoginPresenterImpl.loginWeChat();
                    break;
                case R.id.sdv_qq_icon:
                    parentActivity.loginTencent();
                    break;
                case R.id.sdv_wb_icon:
                    parentActivity.loginSina();
                    // Ids without a case fall through the switch and do nothing.
                    break;
            }
        }
    }

}
