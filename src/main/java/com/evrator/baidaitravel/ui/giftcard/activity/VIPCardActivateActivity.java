/*
 * Collects a phone number, SMS code, VIP card number, activation code and holder name, then
 * submits a card activation through CreatePayPdPre. The card number and activation code come
 * either from a VIEW intent's query parameters or from the extras set by getIntent. onCreate
 * requests the user's VIP card data, and addData stores it in myVipCardBean; submission and result
 * handling both wait on that field. Submission sends operation type "1" when the card already has
 * a password and "2" otherwise. A "2" result opens CreatePayPdActivity, and the password it
 * returns is resubmitted as "1"; a "1" result posts a sticky CardStatusBean, opens SuccessActivity
 * and finishes.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VerificationCodeBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CreatePayPdPre;
import com.evrator.baidaitravel.ui.giftcard.presenter.VerificationCodePresenter;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.ui.giftcard.view.IVerificationCodeView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyVipCardPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyVipCardView;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

import de.greenrobot.event.EventBus;

public class VIPCardActivateActivity extends BackBaseActivity implements IVerificationCodeView
        , MyVipCardView, CardPdView<CreatePdBean> {
    @BindView(R.id.tel_view)
    EditText telEdit;
    @BindView(R.id.identifying_code_btn)
    TextView identifyingCodeBtn;
    @BindView(R.id.identifying_code_view)
    EditText identifyingCodeEdit;
    @BindView(R.id.card_num_view)
    EditText cardNumEdit;
    @BindView(R.id.card_activate_view)
    EditText cardActivateEdit;
    @BindView(R.id.cardholder_view)
    EditText cardHolderEdit;
    @BindView(R.id.activate_btn)
    TextView activateBtn;
    private View.OnClickListener reTryListener;
    private String cardNum;
    private String activateNum;

    private VerificationCodePresenter codePresenter;
    private CreatePayPdPre pre;
    private CountDownTimer timer;
    private MyVipCardPresenterImpl myVipCardPresenterImpl;
    private MyVipCardBean myVipCardBean;
    /**
     * Set to "add_card" only on a link launch; getData uses it to choose the CardStatusBean
     * payload.
     */
    private String cardType;

    /**
     * Builds an explicit intent whose "cardNum" and "activateNum" extras are read back by
     * onCreate's non-link branch.
     */
    public static Intent getIntent(Context context, String cardNum, String activateNum) {
        Intent intent = new Intent(context, VIPCardActivateActivity.class);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("activateNum", activateNum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_card_activate);
        setTitle("激活");
        Intent intent = getIntent();
        // On a link launch, productId becomes the card number and articleId the activation code. A
        // VIEW intent with no data leaves both null and cardType unset, so the fields start empty.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {//通过链接打开
            Uri uri = intent.getData();
            if (uri != null) {
                cardNum = uri.getQueryParameter("productId");
                activateNum = uri.getQueryParameter("articleId");
                cardType = "add_card";
            }
        } else {
            //获取启动时传入的数据
            cardNum = intent.getStringExtra("cardNum");
            activateNum = intent.getStringExtra("activateNum");
        }
        // Presenters are created here, before any click handler or result callback can use them.
        pre = new CreatePayPdPre(this, this);
        codePresenter = new VerificationCodePresenter(this, this);
        cardNumEdit.setText(cardNum);
        cardActivateEdit.setText(activateNum);
        // The phone field is prefilled with the stored account, so the user may not need to type
        // it.
        telEdit.setText(SharedPreferenceHelper.getUserAccount());
        myVipCardPresenterImpl = new MyVipCardPresenterImpl(this, this);
        // Requests card data now so that myVipCardBean is ready when the activate button is
        // pressed. Until addData stores it, pressing activate only repeats this request.
        myVipCardPresenterImpl.loadVipCardData(this, EvraTorApp.mContext.getToken());
    }

    @Override
    protected void onLoadData() {

    }
    @Override
    protected void onClickBack() {
        super.onClickBack();
        ExsitActivityUtil.isExsitMianActivity(this,SplashActivity.class);
    }

    @Override
    public void getVerificationCode(VerificationCodeBean getVerificationCodeBean) {

    }

    @OnClick({R.id.identifying_code_btn, R.id.activate_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        String phone;
        switch (v.getId()) {
            case R.id.identifying_code_btn:
                // The countdown starts before the request is sent, so the button is disabled for
                // 60 seconds whether or not the request succeeds.
                phone = telEdit.getText().toString().trim();
                if (!Utils.checkMobile(phone)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                } else {
                    countDown();
                    codePresenter.getVerificationCode(phone, "7");
                }
                break;
            case R.id.activate_btn:
                // Activation requires a token login; otherwise this branch does nothing. The
                // checks run in order and only the first failing field is reported.
                if (LoginUtils.isLoginByToken(this)) {
                    String tel = telEdit.getText().toString().trim();
                    if (!Utils.checkMobile(tel)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                    } else if (TextUtils.isEmpty(identifyingCodeEdit.getText().toString().trim())) {
                        ToastUtil.showNormalShortToast("请输入验证码");
                    } else if (TextUtils.isEmpty(cardNumEdit.getText().toString().trim())) {
                        ToastUtil.showNormalShortToast("请输入美宿VIP卡号");
                    } else if (TextUtils.isEmpty(cardActivateEdit.getText().toString().trim())) {
                        ToastUtil.showNormalShortToast("请输入VIP激活码");
                    } else if (TextUtils.isEmpty(cardHolderEdit.getText().toString().trim())) {
                        ToastUtil.showNormalShortToast("请输入持卡人姓名");
                    } else if (null != myVipCardBean) {
                        //卡密码状态：1表示有密码
                        if (1 == myVipCardBean.getExistPassWord()) {
                            pre.createPd(this, EvraTorApp.mContext.getToken(), "", "", telEdit.getText().toString().trim(), identifyingCodeEdit.getText().toString().trim(),
                                    cardNumEdit.getText().toString().trim(), cardActivateEdit.getText().toString().trim(), cardHolderEdit.getText().toString().trim(), "1");
                        } else {
                            pre.createPd(this, EvraTorApp.mContext.getToken(), "", "", telEdit.getText().toString().trim(), identifyingCodeEdit.getText().toString().trim(),
                                    cardNumEdit.getText().toString().trim(), cardActivateEdit.getText().toString().trim(), cardHolderEdit.getText().toString().trim(), "2");
                        }
                    } else {
                        // Card data has not arrived yet, so this press is not submitted; the user
                        // must press again once addData has stored the bean.
                        myVipCardPresenterImpl.loadVipCardData(this, EvraTorApp.mContext.getToken());

                    }

                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result triggers a resubmit. The returned
        // password fills both password arguments, and type "1" makes getData go to the success
        // path.
        if (resultCode == Activity.RESULT_OK) {
            String passWord = data.getStringExtra("passWord");
            pre.createPd(this, EvraTorApp.mContext.getToken(), passWord, passWord, telEdit.getText().toString().trim(), identifyingCodeEdit.getText().toString().trim(),
                    cardNumEdit.getText().toString().trim(), cardActivateEdit.getText().toString().trim(), cardHolderEdit.getText().toString().trim(), "1");
        }
    }

    @Override
    public void getData(CreatePdBean data) {

    }


    @Override
    public void getData(CreatePdBean data, String operationType) {
        // A result that arrives while myVipCardBean is still null is dropped.
        if (null != myVipCardBean) {
            switch (operationType) {
                case "1":
                    // The event is sticky, so a subscriber that registers after this activity
                    // finishes still receives the latest status.
                    if ("add_card".equals(cardType)) {
                        //发送激活成功
                        EventBus.getDefault().postSticky(new CardStatusBean("add_card"));
                    } else {
                        //发送激活成功
                        EventBus.getDefault().postSticky(new CardStatusBean("2"));
                    }
                    startActivity(SuccessActivity.getIntent(this));
                    finish();
                    ExsitActivityUtil.isExsitMianActivity(this,SplashActivity.class);
                    break;
                case "2":
                    // The password is created on another screen and comes back through
                    // onActivityResult, which submits again.
                    startActivityForResult(CreatePayPdActivity.getIntent(this), 0);
                    break;
                default:
                    break;
            }
        }
    }

    public void countDown() {
        // Runs 60 seconds with a tick each second. For example, millisUntilFinished 45000 shows
        // "45" followed by the resend text. The null checks guard against ticks after the views
        // have been unbound.
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (identifyingCodeBtn != null) {
                    identifyingCodeBtn.setText((millisUntilFinished / 1000) + getString(R.string.second_repeat_send));
                    identifyingCodeBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (identifyingCodeBtn != null) {
                    identifyingCodeBtn.setText(getString(R.string.mine_agin));
                    identifyingCodeBtn.setEnabled(true);
                }
            }
        };
        timer.start();
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void addVipCardDataList(MyOrderVipCardParentBean datas) {

    }

    @Override
    public void addVipCardMoreList(MyOrderVipCardParentBean datas) {

    }

    @Override
    public void addData(MyVipCardBean datas) {
        // A null response requests the data again, so repeated null responses keep reloading.
        if (null != datas) {
            myVipCardBean = datas;
        } else {
            myVipCardPresenterImpl.loadVipCardData(this, EvraTorApp.mContext.getToken());
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is handled: it finishes and consumes the
        // event. Repeats of a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this,SplashActivity.class);
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops countdown callbacks from touching this activity after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void hideProgress() {

    }
}
