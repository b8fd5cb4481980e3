package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class EvraTorHotelPayActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private EvraTorHotelPayActivityV41 target;

  private View viewAliPl;
  private View viewSubmitPayBt;
  private View viewWeichatPayPl;

  @UiThread
  public EvraTorHotelPayActivityV41_ViewBinding(EvraTorHotelPayActivityV41 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvraTorHotelPayActivityV41_ViewBinding(final EvraTorHotelPayActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ali_pl, "method 'onClick'");
    viewAliPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_pay_bt, "method 'onClick'");
    viewSubmitPayBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_pay_pl, "method 'onClick'");
    viewWeichatPayPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productQuanTitle = Utils.findRequiredViewAsType(source, R.id.product_quan_title, "field 'productQuanTitle'", TextView.class);
    target.productQuanTv = Utils.findRequiredViewAsType(source, R.id.product_quan_tv, "field 'productQuanTv'", TextView.class);
    target.weichatSelecter = Utils.findRequiredViewAsType(source, R.id.weichat_selecter, "field 'weichatSelecter'", ImageView.class);
    target.aliPaySelecter = Utils.findRequiredViewAsType(source, R.id.ali_pay_selecter, "field 'aliPaySelecter'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvraTorHotelPayActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productQuanTitle = null;
    target.productQuanTv = null;
    target.weichatSelecter = null;
    target.aliPaySelecter = null;

    viewAliPl.setOnClickListener(null);
    viewAliPl = null;
    viewSubmitPayBt.setOnClickListener(null);
    viewSubmitPayBt = null;
    viewWeichatPayPl.setOnClickListener(null);
    viewWeichatPayPl = null;

    super.unbind();
  }
}
