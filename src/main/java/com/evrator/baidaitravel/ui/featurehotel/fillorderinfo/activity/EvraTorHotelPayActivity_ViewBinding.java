package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.SignDataBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.pay.alipay.AliPayUtils;
import com.evrator.baidaitravel.utils.pay.alipay.PayResult;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import rx.Observer;

/**
 * Binds the views and clicks of EvraTorHotelPayActivity (ButterKnife 8 form).
 */
public class EvraTorHotelPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvraTorHotelPayActivity target;
  private View viewali_pl;
  private View viewunionpay_pl;
  private View viewsubmit_pay_bt;
  private View viewweichat_pay_pl;

  public EvraTorHotelPayActivity_ViewBinding(final EvraTorHotelPayActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.aliPaySelecter = Utils.findRequiredViewAsType(source, R.id.ali_pay_selecter, "field 'aliPaySelecter'", ImageView.class);
    target.unionpaySelecter = Utils.findRequiredViewAsType(source, R.id.unionpay_selecter, "field 'unionpaySelecter'", ImageView.class);
    target.weichatSelecter = Utils.findRequiredViewAsType(source, R.id.weichat_selecter, "field 'weichatSelecter'", ImageView.class);
    target.productQuanTv = Utils.findRequiredViewAsType(source, R.id.product_quan_tv, "field 'productQuanTv'", TextView.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ali_pl, "method 'onClick'");
    viewali_pl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unionpay_pl, "method 'onClick'");
    viewunionpay_pl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_pay_bt, "method 'onClick'");
    viewsubmit_pay_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_pay_pl, "method 'onClick'");
    viewweichat_pay_pl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvraTorHotelPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliPaySelecter = null;
    target.unionpaySelecter = null;
    target.weichatSelecter = null;
    target.productQuanTv = null;
    target.productPriceTv = null;
    viewali_pl.setOnClickListener(null);
    viewali_pl = null;
    viewunionpay_pl.setOnClickListener(null);
    viewunionpay_pl = null;
    viewsubmit_pay_bt.setOnClickListener(null);
    viewsubmit_pay_bt = null;
    viewweichat_pay_pl.setOnClickListener(null);
    viewweichat_pay_pl = null;

    super.unbind();
  }
}
