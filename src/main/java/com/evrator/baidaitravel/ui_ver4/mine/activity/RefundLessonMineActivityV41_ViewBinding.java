package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of RefundLessonMineActivityV41 (ButterKnife 8 form).
 */
public class RefundLessonMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private RefundLessonMineActivityV41 target;
  private View viewll_refund_mode_btn;
  private View viewll_refund_reason1_btn;
  private View viewll_refund_reason2_btn;
  private View viewll_refund_reason3_btn;
  private View viewll_refund_reason4_btn;
  private View viewsdv_refund_mode_btn;
  private View viewsdv_refund_reason1_btn;
  private View viewsdv_refund_reason2_btn;
  private View viewsdv_refund_reason3_btn;
  private View viewsdv_refund_reason4_btn;
  private View viewtv_num_plus_btn;
  private View viewtv_num_reduce_btn;
  private View viewrl_confirm_btn;

  public RefundLessonMineActivityV41_ViewBinding(final RefundLessonMineActivityV41 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.sdvRefundModeBtn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_mode_btn, "field 'sdvRefundModeBtn'", SimpleDraweeView.class);
    target.llRefundModeBtn = Utils.findRequiredViewAsType(source, R.id.ll_refund_mode_btn, "field 'llRefundModeBtn'", LinearLayout.class);
    target.tvRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_title, "field 'tvRefundTitle'", TextView.class);
    target.sdvRefundReason1Btn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_reason1_btn, "field 'sdvRefundReason1Btn'", SimpleDraweeView.class);
    target.llRefundReason1Btn = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason1_btn, "field 'llRefundReason1Btn'", LinearLayout.class);
    target.sdvRefundReason2Btn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_reason2_btn, "field 'sdvRefundReason2Btn'", SimpleDraweeView.class);
    target.llRefundReason2Btn = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason2_btn, "field 'llRefundReason2Btn'", LinearLayout.class);
    target.sdvRefundReason3Btn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_reason3_btn, "field 'sdvRefundReason3Btn'", SimpleDraweeView.class);
    target.llRefundReason3Btn = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason3_btn, "field 'llRefundReason3Btn'", LinearLayout.class);
    target.sdvRefundReason4Btn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_reason4_btn, "field 'sdvRefundReason4Btn'", SimpleDraweeView.class);
    target.llRefundReason4Btn = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason4_btn, "field 'llRefundReason4Btn'", LinearLayout.class);
    target.llRefundReasonEt = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason_et, "field 'llRefundReasonEt'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.tvNumReduceBtn = Utils.findRequiredViewAsType(source, R.id.tv_num_reduce_btn, "field 'tvNumReduceBtn'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumPlusBtn = Utils.findRequiredViewAsType(source, R.id.tv_num_plus_btn, "field 'tvNumPlusBtn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_confirm_btn, "field 'rlConfirmBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_mode_btn, "method 'onViewClicked'");
    viewll_refund_mode_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_reason1_btn, "method 'onViewClicked'");
    viewll_refund_reason1_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_reason2_btn, "method 'onViewClicked'");
    viewll_refund_reason2_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_reason3_btn, "method 'onViewClicked'");
    viewll_refund_reason3_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_reason4_btn, "method 'onViewClicked'");
    viewll_refund_reason4_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_refund_mode_btn, "method 'onViewClicked'");
    viewsdv_refund_mode_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_refund_reason1_btn, "method 'onViewClicked'");
    viewsdv_refund_reason1_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_refund_reason2_btn, "method 'onViewClicked'");
    viewsdv_refund_reason2_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_refund_reason3_btn, "method 'onViewClicked'");
    viewsdv_refund_reason3_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_refund_reason4_btn, "method 'onViewClicked'");
    viewsdv_refund_reason4_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_plus_btn, "method 'onViewClicked'");
    viewtv_num_plus_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_reduce_btn, "method 'onViewClicked'");
    viewtv_num_reduce_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirm_btn, "method 'onViewClicked'");
    viewrl_confirm_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundLessonMineActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvRefundModeBtn = null;
    target.llRefundModeBtn = null;
    target.tvRefundTitle = null;
    target.sdvRefundReason1Btn = null;
    target.llRefundReason1Btn = null;
    target.sdvRefundReason2Btn = null;
    target.llRefundReason2Btn = null;
    target.sdvRefundReason3Btn = null;
    target.llRefundReason3Btn = null;
    target.sdvRefundReason4Btn = null;
    target.llRefundReason4Btn = null;
    target.llRefundReasonEt = null;
    target.svContent = null;
    target.tvNumReduceBtn = null;
    target.tvNum = null;
    target.tvNumPlusBtn = null;
    target.tvPrice = null;
    target.etReason = null;
    target.rlConfirmBtn = null;
    viewll_refund_mode_btn.setOnClickListener(null);
    viewll_refund_mode_btn = null;
    viewll_refund_reason1_btn.setOnClickListener(null);
    viewll_refund_reason1_btn = null;
    viewll_refund_reason2_btn.setOnClickListener(null);
    viewll_refund_reason2_btn = null;
    viewll_refund_reason3_btn.setOnClickListener(null);
    viewll_refund_reason3_btn = null;
    viewll_refund_reason4_btn.setOnClickListener(null);
    viewll_refund_reason4_btn = null;
    viewsdv_refund_mode_btn.setOnClickListener(null);
    viewsdv_refund_mode_btn = null;
    viewsdv_refund_reason1_btn.setOnClickListener(null);
    viewsdv_refund_reason1_btn = null;
    viewsdv_refund_reason2_btn.setOnClickListener(null);
    viewsdv_refund_reason2_btn = null;
    viewsdv_refund_reason3_btn.setOnClickListener(null);
    viewsdv_refund_reason3_btn = null;
    viewsdv_refund_reason4_btn.setOnClickListener(null);
    viewsdv_refund_reason4_btn = null;
    viewtv_num_plus_btn.setOnClickListener(null);
    viewtv_num_plus_btn = null;
    viewtv_num_reduce_btn.setOnClickListener(null);
    viewtv_num_reduce_btn = null;
    viewrl_confirm_btn.setOnClickListener(null);
    viewrl_confirm_btn = null;

    super.unbind();
  }
}
