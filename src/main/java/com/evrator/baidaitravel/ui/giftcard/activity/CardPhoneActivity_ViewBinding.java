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
import butterknife.internal.DebouncingOnClickListener;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardStateUtil;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CardPhonePre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPhoneView;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import de.greenrobot.event.EventBus;

/**
 * Binds the views and clicks of CardPhoneActivity (ButterKnife 8 form).
 */
public class CardPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardPhoneActivity target;
  private View viewbt_register;
  private View viewtv_send_verify_code;

  public CardPhoneActivity_ViewBinding(final CardPhoneActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.btRegister = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'btRegister'", TextView.class);
    target.tvSendVerifyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    target.etPhoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.etCheckCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'etCheckCode'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    viewbt_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_send_verify_code, "method 'onClick'");
    viewtv_send_verify_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRegister = null;
    target.tvSendVerifyCode = null;
    target.etPhoneNum = null;
    target.etCheckCode = null;
    viewbt_register.setOnClickListener(null);
    viewbt_register = null;
    viewtv_send_verify_code.setOnClickListener(null);
    viewtv_send_verify_code = null;

    super.unbind();
  }
}
