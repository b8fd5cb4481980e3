package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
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
 * Binds the views and clicks of CreatePayPdActivity (ButterKnife 8 form).
 */
public class CreatePayPdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreatePayPdActivity target;
  private View viewqueren;
  private View viewframe;
  private View viewcardview;

  public CreatePayPdActivity_ViewBinding(final CreatePayPdActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.queren, "method 'onClick'");
    viewqueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame, "method 'onClick'");
    viewframe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview, "method 'onClick'");
    viewcardview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatePayPdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewqueren.setOnClickListener(null);
    viewqueren = null;
    viewframe.setOnClickListener(null);
    viewframe = null;
    viewcardview.setOnClickListener(null);
    viewcardview = null;

    super.unbind();
  }
}
