/*
 * Lets the user type an invitation code of at most 10 characters and submit it through
 * IMinePresenterImpl. initWidget sets the length limit and hides the clear button and the active
 * and error underlines. initListener ties the field's focus and text to the clear button and to a
 * cross-fade between the normal and active underline views. Confirm hides the keyboard and sends
 * the text read by getUserInput; success shows a toast and closes the screen, and failure toasts
 * the message.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IInvitationCodeActivityViewV41;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.List;

public class InvitationCodeActivityV41 extends BackBaseActivity implements IInvitationCodeActivityViewV41 {

    @BindView(R.id.et_username)
    EditText etUsername;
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
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Trimmed text length and focus state, kept up to date by the two listeners; the clear button
     * shows only when the length is above 0 and the field has focus.
     */
    int userNameLength = 0;
    boolean userNameFocus = false;

    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code_v41);
        ButterKnife.bind(this);
        setTitle("邀请码");

        initWidget();
        initListener();
    }

    @OnClick({R.id.btn_clear_username, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // The text is read before the click check, so code is updated even for a click that is
        // then ignored.
        getUserInput();
        // A click acts only when ClickControlTool.isCanToClickFor500() returns true; otherwise it
        // only reads the input.
        if (ClickControlTool.isCanToClickFor500()) {
            switch (view.getId()) {
                case R.id.btn_clear_username:
                    // Clearing fires afterTextChanged, which sets the length to 0 and hides the
                    // clear button.
                    etUsername.setText("");
                    break;
                case R.id.tv_confirm:
                    DeviceUtils.hideSoftInput(this);
                    // The raw text is sent untrimmed and possibly empty; only the length used for
                    // the clear button is trimmed.
                    toSendCode();
                    break;
            }
        }
    }

    /**
     * 取出用户输入内容
     */
    private void getUserInput() {
        code = etUsername.getText().toString();
    }

    @Override
    protected void onLoadData() {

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
    public void showLoadFailMsg(String msg) {
        ToastUtil.showNormalShortToast(msg);
    }

    @Override
    public void onSendStatus(List<Integer> data) {
        ToastUtil.showNormalShortToast("邀请码提交成功");
        finish();
    }

    public void initWidget() {
        // Caps the field at 10 characters, typed or pasted, spaces included.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        btnClearUsername.setVisibility(View.GONE);
        vBgUsernameActive.setVisibility(View.INVISIBLE);
        vBgUsernameError.setVisibility(View.GONE);
    }

    public void initListener() {
        // Each animation object is shared by both underline views; fillAfter keeps the end alpha
        // after the 150 ms fade, so one view stays shown and the other hidden.
        final AlphaAnimation alphaAnimationIn = new AlphaAnimation(0.0f, 1.0f);
        final AlphaAnimation alphaAnimationOut = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimationIn.setDuration(150);
        alphaAnimationOut.setDuration(150);
        alphaAnimationIn.setFillAfter(true);
        alphaAnimationOut.setFillAfter(true);

        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                userNameFocus = hasFocus;
                // The views may already be unbound when focus changes, so the listener returns
                // early; userNameFocus has been recorded before that.
                if (btnClearUsername == null || vBgUsername == null || vBgUsernameActive == null) {
                    return;
                }
                if (userNameLength > 0 && hasFocus) {
                    btnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    btnClearUsername.setVisibility(View.GONE);
                }
                // Gaining focus fades the normal underline out and the active one in; losing focus
                // does the reverse.
                if (hasFocus) {
                    vBgUsername.startAnimation(alphaAnimationOut);
                    vBgUsernameActive.startAnimation(alphaAnimationIn);
                } else {
                    vBgUsername.startAnimation(alphaAnimationIn);
                    vBgUsernameActive.startAnimation(alphaAnimationOut);
                }
            }
        });

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because of the trim, a field holding only spaces counts as length 0, so the
                // clear button stays hidden.
                String content = editable.toString().trim();
                userNameLength = content.length();
                resetButtonActive();
            }
        });
    }

    void resetButtonActive() {
        // Applies the same rule as the focus listener after each text change.
        if (userNameLength > 0 && userNameFocus) {
            btnClearUsername.setVisibility(View.VISIBLE);
        } else {
            btnClearUsername.setVisibility(View.GONE);
        }
    }

    private void toSendCode() {
        // A new presenter is built for each submit, with this activity as the view that receives
        // the progress and result callbacks.
        new IMinePresenterImpl(this).sendInvitationCodeAction(this, code, this);
    }
}
