package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class EvraTorVideoPayActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private EvraTorVideoPayActivityV41 target;

  private View viewLlZhifubao;
  private View viewLlWechat;
  private View viewLlCoupon;
  private View viewTvPayBtn;

  @UiThread
  public EvraTorVideoPayActivityV41_ViewBinding(EvraTorVideoPayActivityV41 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvraTorVideoPayActivityV41_ViewBinding(final EvraTorVideoPayActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    viewLlZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    viewTvPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivZhifubaoSelected = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_selected, "field 'ivZhifubaoSelected'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.ivWechatSelected = Utils.findRequiredViewAsType(source, R.id.iv_wechat_selected, "field 'ivWechatSelected'", ImageView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
  }

  @Override
  public void unbind() {
    EvraTorVideoPayActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.llZhifubao = null;
    target.ivZhifubaoSelected = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llCoupon = null;
    target.tvCouponPrice = null;
    target.ivWechatSelected = null;
    target.llWechat = null;
    target.tvPayBtn = null;
    target.tvPricePay = null;

    viewLlZhifubao.setOnClickListener(null);
    viewLlZhifubao = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewTvPayBtn.setOnClickListener(null);
    viewTvPayBtn = null;

    super.unbind();
  }
}
