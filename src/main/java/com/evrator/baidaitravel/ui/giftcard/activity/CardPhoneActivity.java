/*
 * Verifies a gift card's phone by SMS code in three modes chosen by the from extra: forgot
 * password, change of bound phone (old number first), and new number. changeTitle sets the title
 * and whether the number field is editable or masked. Tapping send reads the number, validates it
 * and asks CardPhonePre for a code; submit sends the code to verifyOldPhone or verifyNewPhone.
 * Results return through getVerification, which starts a 60-second resend countdown, and through
 * yanZheng, which moves on. A successful old-phone check in change mode reuses the same screen for
 * the new number.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardStateUtil;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CardPhonePre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPhoneView;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

import de.greenrobot.event.EventBus;

/****************************************
 * 功能说明: B端礼品卡输入手机验证码界面  可用于修改绑定手机  绑定手机   和输入  都是一个界面 只是总改头文字
 *
 ****************************************/
public class CardPhoneActivity extends BackBaseActivity implements CardPhoneView {
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    /**
     * Resend countdown; only one runs at a time, since countDown cancels the previous one and
     * onDestroy stops it.
     */
    private CountDownTimer timer;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.et_checkCode)
    EditText etCheckCode;

    public static final String FORGETPHONE = "1";     //忘记密码
    public static final String CHANGEPHONE = "2";     //修改绑定手机
    public static final String NEWPHONE = "3";        //输入新手机

    private String from;    //来源忘记密码还是修改电话
    private CardPhonePre cardPhonePre;
    /**
     * Number being verified: the intent value, or in forgot and new modes the field text captured
     * when the code is sent.
     */
    private String phone;
    private String cardNum;
    private String code;
    private String oldphone;   //旧电话


    public static Intent getIntent(Context context, String from, String phone,String cardNum) {
        Intent intent = new Intent(context, CardPhoneActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("phone", phone);
        intent.putExtra("cardNum",cardNum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_phone);
        // The presenter gets this activity both as context and as the view that receives its
        // results.
        cardPhonePre = new CardPhonePre(this, this);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        phone = intent.getStringExtra("phone");
        cardNum = intent.getStringExtra("cardNum");
        changeTitle();
    }

    /**
     * Called again from yanZheng after from changes, so each branch sets focusability itself
     * instead of relying on the layout default.
     */
    private void changeTitle() {
        if(!TextUtils.isEmpty(from)) {
            switch (from) {
                case FORGETPHONE:       //忘记密码
                    setTitle(R.string.input_tel_num);
                    // A known number is shown locked; with none, the user must type it.
                    if (!TextUtils.isEmpty(phone)) {
                        etPhoneNum.setFocusable(false);
                        etPhoneNum.setFocusableInTouchMode(false);
                        etPhoneNum.setText(phone);
                    } else {
                        etPhoneNum.setFocusableInTouchMode(true);
                        etPhoneNum.setFocusable(true);
                        etPhoneNum.requestFocus();
                    }
                    break;
                case CHANGEPHONE:         //修改电话
                    etPhoneNum.setFocusable(false);
                    etPhoneNum.setFocusableInTouchMode(false);
                    setTitle(R.string.old_bind_num);
                    if (!TextUtils.isEmpty(phone)) {
                        // Masks positions 3 to 6, so "12345678901" becomes "123****8901". Numbers
                        // of 6 characters or fewer leave the field empty.
                        if (phone.length() > 6) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < phone.length(); i++) {
                                char temp = phone.charAt(i);
                                if (i >= 3 && i <= 6) {
                                    builder.append('*');
                                } else {
                                    builder.append(temp);
                                }
                            }
                            etPhoneNum.setText(builder.toString());
                        }
                    }
                    break;
                case NEWPHONE:            //显示新电话
                    etPhoneNum.setFocusableInTouchMode(true);
                    etPhoneNum.setFocusable(true);
                    etPhoneNum.requestFocus();
                    btRegister.setText(R.string.shopcar_finish);
                    setTitle(R.string.new_bind_num);
                    break;
            }
        }
    }

    @Override
    protected void onLoadData() {


    }

    @Override
    @OnClick({R.id.bt_register, R.id.tv_send_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                // In change mode the field holds the masked text, so the unmasked intent value is
                // kept instead.
                if (NEWPHONE.equals(from)||FORGETPHONE.equals(from)) {
                    phone = etPhoneNum.getText().toString().trim();
                }
                if (!(Utils.checkMobile(phone))) {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_validphone));
                    return;
                }
                cardPhonePre.sendVerification(phone, "7");
                break;
            case R.id.bt_register:
                // Checks phone as set on the last send or from the intent; the field is not read
                // again here.
                if (!(Utils.checkMobile(phone))) {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_validphone));
                    return;
                }
                code = etCheckCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_input_phonecode));
                    return;
                }
                // Forgot and change modes both check the old number; new mode also passes
                // oldphone, which was saved when the old check passed.
                switch (from) {
                    case FORGETPHONE:
                        cardPhonePre.verifyOldPhone(cardNum,code,phone);
                        break;
                    case CHANGEPHONE:
                        cardPhonePre.verifyOldPhone(cardNum, code, phone);
                        break;
                    case NEWPHONE:
                        cardPhonePre.verifyNewPhone(cardNum,code,phone,oldphone);
                        break;

                }
                break;
        }
    }

    /******
     * 计时器实现
     *****/
    public void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every second for 60 seconds; each tick shows the remaining whole seconds and keeps
        // the send label disabled.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText((millisUntilFinished / 1000) +
                            CardPhoneActivity.this.getString(R.string.second_repeat_sends)); //设置倒计时时间
                    tvSendVerifyCode.setEnabled(false);
                /*设置按钮为不可点击*/
                }
            }

            @Override
            public void onFinish() {
                if (tvSendVerifyCode != null) {
                    tvSendVerifyCode.setText(getResources().getString(R.string.mine_agin));
                    tvSendVerifyCode.setEnabled(true);
                /*设置按钮可点击*/
                }
            }
        };
        timer.start();
    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Also hides the progress dialog, so a failed request does not leave it shown.
     */
    @Override
    public void showLoadFailMsg(String error) {
        hideProgress();
        ToastUtil.showNormalShortToast(error);
    }

    @Override
    public void getVerification(BaseBean bean) {
        // Enables submit and starts the countdown only when the send succeeded.
        if (bean.isSuccessful()) {
            btRegister.setEnabled(true);
            ToastUtil.showNormalShortToast(getString(R.string.Verification_Success));
            countDown();
        } else {
            ToastUtil.showNormalShortToast(bean.getMsg());
        }
    }


    @Override
    public void yanZheng(BaseBean bean) {
        if(bean.isSuccessful()){
            // Calling onFinish directly restores the send label and enables it; cancel then stops
            // the remaining ticks, which would disable it again.
            timer.onFinish();
            timer.cancel();
            switch (from){
                case FORGETPHONE:
                    //忘记密码验证通过
                    startActivityForResult(CreatePayPdActivity.getIntent(CardPhoneActivity.this,true),1000);
                    break;

                case CHANGEPHONE:
                    //通过旧手机验证后切换为输入新手机的布局
                    from = "3";
                    oldphone = phone;
                    tvSendVerifyCode.setText(getResources().getString(R.string.mine_test_code));
                    etPhoneNum.setText("");
                    etCheckCode.setText("");
                    changeTitle();
                    break;
                case NEWPHONE:
                    //把新电话通知前台,并finish掉
                    ToastUtil.showNormalShortToast(R.string.changePhone_Success);
                    finish();
                    //把电话返回
                    EventBus.getDefault().postSticky(new CardStatusBean(CardStateUtil.BINDTEL,phone));
                    break;


            }
        }else {
            ToastUtil.showNormalShortToast(bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares the result code, not the request code, so any child that returns 1000 closes
        // this screen.
        if(resultCode==1000){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick or finish updates the label after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
