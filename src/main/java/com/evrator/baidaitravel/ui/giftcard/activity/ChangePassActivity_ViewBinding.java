package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CreatePayPdPre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

/**
 * Binds the views and clicks of ChangePassActivity (ButterKnife 8 form).
 */
public class ChangePassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePassActivity target;
  private View viewbt_register;

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.pdInputView1 = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'pdInputView1'", EditText.class);
    target.pdInputView2 = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'pdInputView2'", EditText.class);
    target.pdInputView3 = Utils.findRequiredViewAsType(source, R.id.agin_pass, "field 'pdInputView3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    viewbt_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdInputView1 = null;
    target.pdInputView2 = null;
    target.pdInputView3 = null;
    viewbt_register.setOnClickListener(null);
    viewbt_register = null;

    super.unbind();
  }
}
