/*
 * Changes the password from three plain text fields: old, new and confirmation. onClick trims and
 * checks the values, stores them in fields, then calls onLoadData. With a network and a valid
 * login token, onLoadData asks CreatePayPdPre to change the password using the stored phone and
 * the user token. The presenter's result arrives in the one-argument getData, which closes the
 * screen on success.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CreatePayPdPre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

/****************************************
 * 功能说明:修改密码页面
 *
 ****************************************/

public class ChangePassActivity extends BackBaseActivity implements CardPdView<CreatePdBean> {

    @BindView(R.id.old_pass)
    EditText pdInputView1;
    @BindView(R.id.new_pass)
    EditText pdInputView2;
    @BindView(R.id.agin_pass)
    EditText pdInputView3;
    /**
     * Filled by onClick just before onLoadData sends them; phone comes from the launch intent and
     * is null if the caller passed none.
     */
    private String oldPassWord;
    private String newPassWord;
    private String passWordAgan;
    private String phone;

    public static Intent getIntent(Context context,String phone) {
        Intent intent = new Intent(context, ChangePassActivity.class);
        intent.putExtra("phone",phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        phone = getIntent().getStringExtra("phone");
        setTitle(getResources().getString(R.string.mine_xg_password));
    }

    @Override
    protected void onLoadData() {
        // Sends the values stored by onClick; if called before a submit, they are still null. A
        // missing login is handled by the inner login check, not by the network message.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            if (LoginUtils.isLoginByToken(ChangePassActivity.this)) {
                // A new presenter is created on every submit, bound to this activity as context
                // and as view.
                CreatePayPdPre createPayPdPre = new CreatePayPdPre(this, this);
                createPayPdPre.changePd(oldPassWord,newPassWord,passWordAgan,phone,SharedPreferenceHelper.getUserToken());
            }
        } else {
            showLoadFailMsg("网络连接失败");
        }
    }

    /**
     * This screen does not use the two-argument callback; results come through getData(bean).
     */
    @Override
    public void getData(CreatePdBean bean,String flag) {

    }

    @Override
    @OnClick({R.id.bt_register})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_register:
                // Each value is trimmed before the empty check, so a field holding only spaces
                // counts as empty.
                oldPassWord = pdInputView1.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassWord)) {
                    ToastUtil.showNormalShortToast("请输入原密码");
                    return;
                }
                newPassWord = pdInputView2.getText().toString().trim();
                if (TextUtils.isEmpty(newPassWord)) {
                    ToastUtil.showNormalShortToast("请输入新密码");
                    return;
                }
                passWordAgan = pdInputView3.getText().toString().trim();
                if (TextUtils.isEmpty(passWordAgan)) {
                    ToastUtil.showNormalShortToast("请输入确认密码");
                    return;
                }
                // Only new and confirmation are compared; both are already trimmed, so trailing
                // spaces do not cause a mismatch.
                if (!newPassWord.equals(passWordAgan)) {
                    ToastUtil.showNormalShortToast(R.string.two_input_psw_different);
                    return;
                }
                onLoadData();
                break;
        }

    }

    @Override
    public void getData(CreatePdBean createPdBean) {
        // On failure the bean's message is shown, and the fields stay as typed for another try.
        if (createPdBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(R.string.update_psw_success);
            finish();
        } else {
            ToastUtil.showNormalShortToast(createPdBean.getMsg());
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String error) {
        // Dismisses the progress dialog first so a failed request does not leave it on screen.
        hideProgress();
        ToastUtil.showNormalShortToast(error);
    }
}
