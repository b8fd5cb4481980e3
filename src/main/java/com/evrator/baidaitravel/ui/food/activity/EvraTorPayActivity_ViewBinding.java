package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvraTorPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvraTorPayActivity target;

  private View viewAliPl;

  private View viewWeichatPayPl;

  private View viewUnionpayPl;

  private View viewTvBack;

  private View viewSubmitPayBt;

  @UiThread
  public EvraTorPayActivity_ViewBinding(EvraTorPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvraTorPayActivity_ViewBinding(final EvraTorPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", SimpleDraweeView.class);
    target.productQuanTv = Utils.findRequiredViewAsType(source, R.id.product_quan_tv, "field 'productQuanTv'", TextView.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    target.weichatSelecter = Utils.findRequiredViewAsType(source, R.id.weichat_selecter, "field 'weichatSelecter'", ImageView.class);
    target.unionpaySelecter = Utils.findRequiredViewAsType(source, R.id.unionpay_selecter, "field 'unionpaySelecter'", ImageView.class);
    target.aliPaySelecter = Utils.findRequiredViewAsType(source, R.id.ali_pay_selecter, "field 'aliPaySelecter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pl, "method 'onClick'");
    viewAliPl = view;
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
    view = Utils.findRequiredView(source, R.id.unionpay_pl, "method 'onClick'");
    viewUnionpayPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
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
  }

  @Override
  public void unbind() {
    EvraTorPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productIcon = null;
    target.productQuanTv = null;
    target.productPriceTv = null;
    target.weichatSelecter = null;
    target.unionpaySelecter = null;
    target.aliPaySelecter = null;

    viewAliPl.setOnClickListener(null);
    viewAliPl = null;
    viewWeichatPayPl.setOnClickListener(null);
    viewWeichatPayPl = null;
    viewUnionpayPl.setOnClickListener(null);
    viewUnionpayPl = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewSubmitPayBt.setOnClickListener(null);
    viewSubmitPayBt = null;

    super.unbind();
  }
}
