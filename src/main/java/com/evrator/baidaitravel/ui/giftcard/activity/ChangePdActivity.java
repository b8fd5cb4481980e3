/*
 * Changes the password with three PdInputView boxes fed by one on-screen VirtualKeyboardView.
 * setupView routes each key to a box: digits go to the first box not yet marked complete, and
 * position 11 goes back to the last box with content and clears its stored value. Each box's
 * finish listener marks it complete and stores its text. onClick checks the stored values before
 * onLoadData asks CreatePayPdPre to change the password with the phone and the user token. getData
 * closes the screen on success.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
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

/****************************************
 * 功能说明:修改密码页面
 *
 ****************************************/

public class ChangePdActivity extends BackBaseActivity implements CardPdView<CreatePdBean> {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.pd_input_view1)
    PdInputView pdInputView1;
    @BindView(R.id.pd_input_view2)
    PdInputView pdInputView2;
    @BindView(R.id.pd_input_view3)
    PdInputView pdInputView3;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    /**
     * Set only when the matching input view reports finished input. They are cleared when a digit
     * is deleted from that field.
     */
    private String oldPassWord;
    private String newPassWord;
    private String passWordAgan;
    private String phone;

    public static Intent getIntent(Context context,String phone) {
        Intent intent = new Intent(context, ChangePdActivity.class);
        intent.putExtra("phone",phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pd);
        phone = getIntent().getStringExtra("phone");
        // The layout supplies titleName and a title_back button, so the title is set on that view
        // directly and back is handled in onClick.
        titleName.setText(getResources().getString(R.string.mine_xg_password));
        setupView();

        pdInputView1.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                // Marking the box complete is what makes the keyboard move on to the next box.
                pdInputView1.setComplte(true);
                oldPassWord = psw;
            }
        });
        pdInputView2.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                pdInputView2.setComplte(true);
                newPassWord = psw;

            }
        });

        pdInputView3.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                pdInputView3.setComplte(true);
               passWordAgan = psw;
            }
        });
    }

    @Override
    protected void onLoadData() {
        // Uses the values checked in onClick. Only a missing network reaches the else branch.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            if (LoginUtils.isLoginByToken(ChangePdActivity.this)) {
                // A new presenter is created on every submit, with this activity as context and as
                // the view that gets the result.
                CreatePayPdPre createPayPdPre = new CreatePayPdPre(this, this);
                createPayPdPre.changePd(oldPassWord,newPassWord,passWordAgan,phone,SharedPreferenceHelper.getUserToken());
            }
        } else {
            showLoadFailMsg("网络连接失败");
        }
    }

    private void setupView() {
        // Keys come from the first box's value list; the pressed position, not the value, is
        // passed to whichever box receives it.
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(this, pdInputView1.getValueList());
        virtualKeyboardView.getGridView().setAdapter(keyBoardAdapter);
        virtualKeyboardView.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 11 acts on the third box while it has content, else on the second if it
                // has content, else on the first. The stored password of that box is cleared, and
                // the first or second box is also marked incomplete so the next digit returns to
                // it. For example, with box 1 complete, box 2 holding two digits and box 3 empty,
                // it goes to box 2, sets newPassWord to null and reopens box 2.
                if (position == 11) {
                    if (pdInputView3.isEmpty()) {
                        if (pdInputView2.isEmpty()) {
                            pdInputView1.setComplte(false);
                            oldPassWord = null;
                            pdInputView1.input(position);
                        } else {
                            pdInputView2.setComplte(false);
                            newPassWord = null;
                            pdInputView2.input(position);
                        }
                    } else {
                        passWordAgan = null;
                        pdInputView3.input(position);
                    }
                } else {
                    // Other positions fill the first incomplete box. With box 1 complete and box 2
                    // not, a digit goes to box 2; once both are complete, every digit goes to box
                    // 3.
                    if (pdInputView1.isComplte()) {
                        if (pdInputView2.isComplte()) {
                            pdInputView3.input(position);
                        } else {
                            pdInputView2.input(position);
                        }
                    } else {
                        pdInputView1.input(position);
                    }
                }
            }
        });

    }

    /**
     * This screen does not use this callback; results arrive in the one-argument getData.
     */
    @Override
    public void getData(CreatePdBean bean,String flag) {

    }

    @Override
    @OnClick({R.id.title_back, R.id.bt_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_register:
                // Checks the stored values, which are cleared when a field is edited after
                // finishing.
                if (TextUtils.isEmpty(oldPassWord)) {
                    ToastUtil.showNormalShortToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPassWord)) {
                    ToastUtil.showNormalShortToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(passWordAgan)) {
                    ToastUtil.showNormalShortToast("请输入确认密码");
                    return;
                }
                // The confirmation is compared only after all three boxes are finished, so both
                // strings are whole entries.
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
        // On failure the bean's message is shown, and the boxes keep their contents for another
        // try.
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
        // Dismisses the progress dialog before the toast so a failed request does not leave it
        // shown.
        hideProgress();
        ToastUtil.showNormalShortToast(error);
    }
}
