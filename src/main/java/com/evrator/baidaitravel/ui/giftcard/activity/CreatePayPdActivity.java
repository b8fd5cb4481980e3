/*
 * Collects a new payment password twice, through two masked input rows fed by one on-screen
 * keypad, then either submits it or hands it back. Keypad taps go to the first row until that row
 * is marked complete, then to the second, and each row's finish callback stores its digits. The
 * confirm button checks the login, both entries and that they match. With the "from" extra true,
 * it calls the presenter's forgetPd with the user token and handles the reply in getData;
 * otherwise it returns the password to the caller as an activity result.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CreatePayPdPre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.ui.giftcard.widget.KeyBoardAdapter;
import com.evrator.baidaitravel.ui.giftcard.widget.OnPasswordInputFinish;
import com.evrator.baidaitravel.ui.giftcard.widget.PdInputView;
import com.evrator.baidaitravel.ui.giftcard.widget.VirtualKeyboardView;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

/**
 *   创建支付密码
 */

public class CreatePayPdActivity extends BackBaseActivity implements CardPdView<CreatePdBean> {

    private VirtualKeyboardView virtualKeyboardView;

    private GridView gridView;

    private String passWord;
    private String passWordAgan;

    private PdInputView pdInputView1;
    private PdInputView pdInputView;


    /**
     * Read from the "from" extra in onCreate; it stays false when the extra is absent, as with the
     * one-argument getIntent.
     */
    private boolean from = false;


    public static Intent getIntent(Context context) {
        return new Intent(context, CreatePayPdActivity.class);
    }

    public static Intent getIntent(Context context, boolean from) {
        Intent intent = new Intent(context, CreatePayPdActivity.class);
        intent.putExtra("from", from);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(false);
        setContentView(R.layout.layout_popup_bottom);
        setGoneToobar(true);
        virtualKeyboardView = (VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        pdInputView = (PdInputView) findViewById(R.id.pd_input_view);
        pdInputView1 = (PdInputView) findViewById(R.id.pd_input_view1);

        // The keypad grid must be fetched before setupView, which attaches the adapter and the
        // click handler to it.
        gridView = virtualKeyboardView.getGridView();
        setupView();
        from = getIntent().getBooleanExtra("from", false);

        pdInputView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                // Marking the row complete is what sends later keypad taps to the second row.
                pdInputView.setComplte(true);
                passWord = psw;
            }
        });
        pdInputView1.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                pdInputView1.setComplte(true);
                passWordAgan = psw;

            }
        });

        LoginUtils.isLoginByToken(this);

    }


    /**
     * A cardview tap does nothing and a frame tap closes the screen; the confirm button runs the
     * checks below.
     */
    @Override
    @OnClick({R.id.queren, R.id.frame, R.id.cardview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardview:
                break;
            case R.id.frame:
                finish();
                break;
            case R.id.queren:
                // Nothing happens unless the token login check passes.
                if (LoginUtils.isLoginByToken(this)) {
                // Checks run in order: first entry missing, then second entry missing, then
                // mismatch. For example, "123456" and "123465" pass the first two checks and stop
                // at the mismatch toast.
                if (TextUtils.isEmpty(passWord)) {
                    ToastUtil.showNormalShortToast("请输入支付密码");
                    return;
                } else if (TextUtils.isEmpty(passWordAgan)) {
                    ToastUtil.showNormalShortToast("请输入确认密码");
                    return;
                } else if (!passWord.equals(passWordAgan)) {
                    ToastUtil.showNormalShortToast("两次密码不一致");
                    return;
                }
                if (from) {
                    // Without a network connection the failure message is shown and no request is
                    // made.
                    if (true == NetworkUtils.isNetworkAvaliable()) {
                        CreatePayPdPre pdPre = new CreatePayPdPre(this, this);
                        pdPre.forgetPd(passWord, passWordAgan, SharedPreferenceHelper.getUserToken());
                    } else {
                        showLoadFailMsg("网络连接失败");
                    }
                } else {
                    // 将密码返回给调用方，由调用方提交
                    Intent intent = new Intent();
                    intent.putExtra("passWord", passWord);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                    break;
            }

        }
    }

    /**
     * 绑定数据到键盘，设置点击事件
     */
    private void setupView() {
        // The keypad items come from the first row's value list, and both rows receive the same
        // grid positions.
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(this, pdInputView.getValueList());
        gridView.setAdapter(keyBoardAdapter);
        // 设置虚拟键盘的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the second row holds any digit, delete goes to it. Once it is empty,
                // delete goes to the first row, which is also unlocked and has its stored password
                // cleared, so later digits land there again.
                if (position == 11) {// 点击删除键
                    if (pdInputView1.isEmpty()) {
                        passWord = "";
                        pdInputView.setComplte(false);
                        pdInputView.input(position);
                    } else {
                        // Clearing the stored confirmation means a new finish callback is needed
                        // before confirm can pass.
                        passWordAgan = "";
                        pdInputView1.input(position);
                    }
                } else if (pdInputView.isComplte()) {// 输入锁是否被锁上
                    pdInputView1.input(position);
                } else {// 没被锁就输入并且判断输入完了没
                    pdInputView.input(position);
                }
            }
        });
    }


    @Override
    public void getData(CreatePdBean creatretuanBean) {
        // On success it sets result code 1000 and closes; otherwise it shows the server's message
        // and leaves the entries in place.
        if (creatretuanBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(R.string.update_psw_success);
            setResult(1000);
            finish();
        } else {
            ToastUtil.showNormalShortToast(creatretuanBean.getMsg());
        }
    }


    @Override
    protected void onLoadData() {

    }

    @Override
    public void getData(CreatePdBean data, String url) {

    }


    @Override
    public void showProgress() {
        showProgressDialog(this,false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // Dismisses any progress dialog before showing the message.
        hideProgress();
        ToastUtil.showNormalShortToast(errorMsg);
    }



}
