/*
 * Verifies the user's current phone number and then binds a new one, or binds a number directly.
 * initView picks the mode: with a stored number and isThird 0, the field is locked to that number
 * and the button shows the "next" text; otherwise the field is empty and the button shows the bind
 * text. Each click first re-reads both inputs. The send-code tap requests a code with a type
 * chosen from the stored number and the order flag, and a successful answer starts a 60-second
 * countdown. The register tap checks the number and a 4-digit code, then asks
 * MineNewPhonePresenterImpl to check them. checkData then either switches to bind mode or sends
 * the bind request, and addData saves the new number and closes the screen.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.presenter.LoginPresenterImpl;
import com.evrator.baidaitravel.ui.login.view.ILoginActivityView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineNewPhonePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineNewPhoneView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

public class SettingPhoneNumActivity extends BackBaseActivity implements ILoginActivityView, IMineNewPhoneView {

  /**
   * Type codes passed as the third argument of sendVerificationCodeAction; an empty string is sent
   * when the number matches the stored one.
   */
  public final static String SEND_TYPE_BINDPHONE = "4"; // 绑定手机号
  public final static String SEND_TYPE_BINDPHONE_ISTHIRD = "5"; // 绑定手机号 第三方

  @BindView(R.id.et_phoneNum)
  EditText etPhoneNum;
  @BindView(R.id.tv_send_verify_code)
  TextView tvSendVerifyCode;
  @BindView(R.id.et_checkCode)
  EditText etCheckCode;
  @BindView(R.id.et_password)
  EditText etPassword;
  @BindView(R.id.bt_register)
  TextView btRegister;
  @BindView(R.id.phone_ll)
  LinearLayout phoneLl;
  String verificationCode;
  private CountDownTimer timer;
  public LoginPresenterImpl mLoginPresenterImpl;
  private String mobile;
  /**
   * Assigned from getBooleanExtra with default false, so it is non-null once initView has run.
   */
  private Boolean is_from_user_order;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_login_setpwd);
    initView();
    onLoadData();
  }

  @Override
  protected void onLoadData() {

  }

  private void initView() {

    mobile = SharedPreferenceHelper.getUserInfo().getMobile();
    is_from_user_order = getIntent().getBooleanExtra("is_from_user_order", false);
    tvSendVerifyCode.setTextColor(getResources().getColorStateList(R.color.selector_send_vertify_code_tv));
    // This branch choice is also recorded in the button text, which checkData later compares to
    // decide the next step.
    if (!TextUtils.isEmpty(mobile) && SharedPreferenceHelper.getUserInfo().getIsThird() == 0) {
      setTitle(R.string.vertify_telephone);
      etPhoneNum.setText(mobile);
      etPhoneNum.setEnabled(false);
      btRegister.setText(getResources().getString(R.string.next_for_psd));
    } else {
      setTitle(R.string.mine_test_bindphone);
      etPhoneNum.setText("");
      btRegister.setText(getResources().getString(R.string.mine_bind));
    }
    etPhoneNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The send-code button is enabled only while the number field has text.
        if (TextUtils.isEmpty(editable.toString())) {
          tvSendVerifyCode.setEnabled(false);
        } else {
          tvSendVerifyCode.setEnabled(true);
        }
      }
    });

  }

  @OnClick({R.id.tv_send_verify_code, R.id.bt_register})
  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Runs before the switch, so both branches use the current field text, replacing the stored
    // mobile read in initView.
    getUserInput();
    switch (v.getId()) {
      case R.id.tv_send_verify_code:
        // A number that fails checkMobile shows a toast, and no code is requested.
        if (!Utils.checkMobile(mobile)) {
          ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_validphone));
        } else {
            mLoginPresenterImpl = new LoginPresenterImpl(this, this);
            //判断输入的手机号是否和当前手机号一致
            if (mobile.equals(SharedPreferenceHelper.getUserMobile())){
                mLoginPresenterImpl.sendVerificationCodeAction(this, mobile, "");
            }else{
                if (is_from_user_order){ //判断是否从我的订单进入
                    mLoginPresenterImpl.sendVerificationCodeAction(this, mobile, SEND_TYPE_BINDPHONE_ISTHIRD);
                }else{
                    mLoginPresenterImpl.sendVerificationCodeAction(this, mobile, SEND_TYPE_BINDPHONE);
                }
            }
        }
        break;
      case R.id.bt_register:
        mineNewPhonePresenter = new MineNewPhonePresenterImpl(this, this);
        if (!Utils.checkMobile(mobile)) {
          ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_validphone));
        } else if (!checkVerifyCode(verificationCode)) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.toast_refund_second, null);
            TextView tvId = (TextView) contentView.findViewById(R.id.tv_toast_self);
            tvId.setText(R.string.mine_test_error);
            Toast toast = new Toast(this);
            // Offset by the toolbar height so the toast appears just below the toolbar, spanning
            // the width.
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, toobar.getHeight());// 设置Toast显示位置
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(contentView);
            toast.show();
        } else {
          mineNewPhonePresenter.checkData(this, mobile, verificationCode);

        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onSendVerificationCodeState(UserInfoBean userInfoBean, String mobile) {
    if (userInfoBean.isSuccessful()) {
      // The countdown starts only on success; on failure the server message is shown and the
      // button stays usable.
      countDown();
      ToastUtil.showNormalShortToast(userInfoBean.getMsg());
    } else {
      ToastUtil.showNormalShortToast(userInfoBean.getMsg());
    }
  }

  @Override
  public void onCheckVerificationCodeState(UserInfoBean userInfoBean) {

  }

  @Override
  public void onLoginState(UserInfoBean userLoginBean) {

  }

  @Override
  public void onThirdLoginSuccess(UserInfoBean userInfoBean) {

  }

  @Override
  public void onSetPasswordState(UserInfoBean userInfoBean) {

  }

  @Override
  public void onCompleteUserInfoState(UserInfoBean userInfoBean) {

  }

  @Override
  public void onRegisterState(UserInfoBean userInfoBean) {

  }

  @Override
  public void onThridLoginState(UserInfoBean userInfoBean) {

  }

  @Override
  public void turnToMain() {

  }

  /**
   * Turns the screen into bind mode: the field is unlocked and cleared, and the button's text
   * changes to the bind text checked in checkData.
   */
  private void switchView() {
    setTitle(R.string.mine_bindphone);
    etPhoneNum.setEnabled(true);
    etPhoneNum.requestFocus();
    etPhoneNum.setText("");
    etCheckCode.setText("");
    btRegister.setText(getResources().getString(R.string.mine_bind));
  }

  /**
   * 验证码倒数计时
   */
  public void countDown() {
    // Cancelling the previous timer keeps two countdowns from writing to the same button.
    if (timer != null) {
      timer.cancel();
    }
    // Runs 60 000 ms with 1 000 ms ticks; at l = 59 000 the button shows 59 followed by the resend
    // suffix, using integer division.
    timer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long l) {
        // The null check guards against ticks that arrive after the view has been unbound.
        if (tvSendVerifyCode != null) {
          tvSendVerifyCode.setText(l / 1000 + getString(R.string.second_repeat_sends));
          tvSendVerifyCode.setEnabled(false);
        }
      }

      @Override
      public void onFinish() {

        // When the countdown ends, the button shows the retry text and is enabled again.
        if (tvSendVerifyCode != null) {
          tvSendVerifyCode.setText(getResources().getString(R.string.mine_agin));
          tvSendVerifyCode.setEnabled(true);
        }

      }
    };
    timer.start();
  }

  /**
   * Returns true only for a non-empty, all-digit string of length 4.
   */
  public boolean checkVerifyCode(String verifyCode) {
    if (!TextUtils.isEmpty(verifyCode))
      if (TextUtils.isDigitsOnly(verifyCode)) {
        char[] chars = verifyCode.toCharArray();
        if (chars.length == 4) {
          return true;
        }
      }
    return false;
  }

  private void getUserInput() {

    mobile = etPhoneNum.getText().toString();
    verificationCode = etCheckCode.getText().toString();
  }

  /**
   * Created in onClick just before the register branch uses it.
   */
  private MineNewPhonePresenterImpl mineNewPhonePresenter;

  @Override
  public void addData(MineIconBean baseBean) {
    if (baseBean.isSuccessful()) {
      ToastUtil.showNormalLongToast(baseBean.getMsg());
      // Saving the new number makes the next same-number comparison in onClick use it.
      SharedPreferenceHelper.saveUserMobile(mobile);
      if (timer != null) {
        timer.cancel();
      }
      finish();
    } else {
      ToastUtil.showNormalLongToast(baseBean.getMsg());
    }
  }

  @Override
  public void checkData(MineIconBean baseBean) {
    if (baseBean.isSuccessful()) {
      if (baseBean.isSuccessful()) {
        // The button text acts as the mode flag: "next" means the old number was just verified.
        if (btRegister.getText().equals(getResources().getString(R.string.next_for_psd))) {
          ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_has_test));
          // Besides switching mode, the timer is stopped and the send button reset so the new
          // number can request a code at once.
          switchView();
          if (timer != null) {
            timer.cancel();
          }
          tvSendVerifyCode.setText(getResources().getString(R.string.mine_test_code));
          tvSendVerifyCode.setEnabled(true);
        } else {
          // Sends the bind request with the token and the new number; the result comes back
          // through addData.
          new MineNewPhonePresenterImpl(this, this).loadData(this, EvraTorApp.mContext.getToken(), mobile);
        }
      }
    } else {
      ToastUtil.showNormalShortToast(baseBean.getMsg());
    }

  }

  @Override
  public void psotSuggest(MineIconBean suggestBean) {

  }


  @Override
  public void changePwd(MineIconBean baseBean) {

  }

  @Override
  public void callBackInterestLabel(InterestLabelBean labelBean) {

  }

  @Override
  public void updateInterestLabel(InterestLabelBean baseBean, String string) {

  }

  @Override
  public void resetPassword(SimpleBean baseBean) {

  }

  @Override
  public void showLoadFailMsg(String msg) {

  }

  @Override
  public void checVeriCodeSuccess() {

  }

  @Override
  public void showVeriCode(boolean show) {

  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

}
