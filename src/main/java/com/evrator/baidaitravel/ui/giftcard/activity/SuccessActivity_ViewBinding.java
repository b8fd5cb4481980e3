package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

/**
 * Binds the views and clicks of SuccessActivity (ButterKnife 8 form).
 */
public class SuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuccessActivity target;
  private View viewbt_register;

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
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
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewbt_register.setOnClickListener(null);
    viewbt_register = null;

    super.unbind();
  }
}
