/*
 * Runs the feedback screen. The title bar's description view acts as the submit action and only
 * proceeds for a user logged in by token. The feedback body and a contact string are checked, then
 * passed to a presenter. The presenter answers through either psotSuggest overload, and a
 * successful answer closes the screen.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.view.IMineNewPhoneView;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ISuggestMineView;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

/**
 * 我要吐槽
 */
public class SettingSuggestActivity extends BackBaseActivity implements IMineNewPhoneView, ISuggestMineView {

    /**
     * Despite its name, accepts either an email address or a mobile number as contact.
     */
    @BindView(R.id.tv_addressText)
    EditText phone;
    @BindView(R.id.input)
    EditText input;
    private IMinePresenterImpl iMinePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_suggest);
        setTitle(R.string.mine_feedback_info);
        setDescText(R.string.setting_suggestion_submit);
        // Gives the submit label in the title bar a grey color.
        setTextColor(descView, R.color.btn_gray_pressed);
        onLoadData();
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // When the token check fails, nothing is validated or sent.
        if (LoginUtils.isLoginByToken(this)) {
            postdata();
        }
    }


    private void postdata() {
        iMinePresenter = new IMinePresenterImpl(this);
        // The body is checked before the contact, so an empty body is reported first even if the
        // contact is also empty.
        if (TextUtils.isEmpty(input.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_body));
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_emalphone));
            return;
        }
        // Rejected only when the contact fails both the email and mobile checks.
        if (!Utils.checkEmail(phone.getText().toString()) && !Utils.checkMobile(phone.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_emalphone));
            return;
        }
        // The activity goes in as the context and again as the callback that receives the result.
        iMinePresenter.sendSuggestDataAction(this, phone.getText().toString(), input.getText().toString(), this);
    }

    @Override
    public void psotSuggest(MineIconBean bean) {
        // Only success is handled: a failed submit shows no message and leaves the screen open.
        if (bean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_feedback_commit));
            finish();
        }
    }

    /**
     * Same handling for the result typed as UserInfoBean, which comes through the ISuggestMineView
     * callback.
     */
    @Override
    public void psotSuggest(UserInfoBean bean) {
        if (bean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_feedback_commit));
            finish();
        }
    }

    @Override
    protected void onLoadData() {

    }

    private void initView() {

    }

    @Override
    public void changePwd(MineIconBean bean) {

    }

    @Override
    public void checkData(MineIconBean bean) {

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
    public void addData(MineIconBean bean) {

    }
}
