package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of MyOrderDetailActivity (ButterKnife 8 form).
 */
public class MyOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderDetailActivity target;
  private View viewtv_back;
  private View viewcustomer_service_tv;
  private View viewcontent_rl;
  private View vieworder_shop_name_tv;
  private View vieworder_apply_refund_tv;
  private View viewtv_refund_commit_back;
  private View viewtv_cancal_reback;

  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.orderTitleNameTv = Utils.findRequiredViewAsType(source, R.id.order_title_name_tv, "field 'orderTitleNameTv'", TextView.class);
    target.customerServiceTv = Utils.findRequiredViewAsType(source, R.id.customer_service_tv, "field 'customerServiceTv'", TextView.class);
    target.destinationFragmentTitleLL = Utils.findRequiredViewAsType(source, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.orderShopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'orderShopNameTv'", TextView.class);
    target.orderNameLine = Utils.findRequiredViewAsType(source, R.id.order_name_line, "field 'orderNameLine'", View.class);
    target.itemOrderSdv = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'itemOrderSdv'", SimpleDraweeView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.orderPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'orderPriceInfoTv'", TextView.class);
    target.orderColorInfoTv = Utils.findRequiredViewAsType(source, R.id.order_good_color_info_tv, "field 'orderColorInfoTv'", TextView.class);
    target.orderLeftTv = Utils.findRequiredViewAsType(source, R.id.order_left_tv, "field 'orderLeftTv'", TextView.class);
    target.hLine = Utils.findRequiredViewAsType(source, R.id.h_line, "field 'hLine'", View.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", PercentRelativeLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", PercentRelativeLayout.class);
    target.evraTorTicketRl = Utils.findRequiredViewAsType(source, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'", LinearLayout.class);
    target.receiptAddTv = Utils.findRequiredViewAsType(source, R.id.receipt_add_tv, "field 'receiptAddTv'", TextView.class);
    target.orderNumSubtractTv = Utils.findRequiredViewAsType(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
    target.orderOrderLine = Utils.findRequiredViewAsType(source, R.id.order_order_line, "field 'orderOrderLine'", View.class);
    target.orderApplyRefundTv = Utils.findRequiredViewAsType(source, R.id.order_apply_refund_tv, "field 'orderApplyRefundTv'", TextView.class);
    target.ll_select_two_button = Utils.findRequiredViewAsType(source, R.id.ll_select_two_button, "field 'll_select_two_button'", LinearLayout.class);
    target.tv_refund_commit_back = Utils.findRequiredViewAsType(source, R.id.tv_refund_commit_back, "field 'tv_refund_commit_back'", TextView.class);
    target.tv_cancal_reback = Utils.findRequiredViewAsType(source, R.id.tv_cancal_reback, "field 'tv_cancal_reback'", TextView.class);
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewtv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_tv, "method 'onClick'");
    viewcustomer_service_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_rl, "method 'onClick'");
    viewcontent_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_shop_name_tv, "method 'onClick'");
    vieworder_shop_name_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_apply_refund_tv, "method 'onClick'");
    vieworder_apply_refund_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_commit_back, "method 'onClick'");
    viewtv_refund_commit_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancal_reback, "method 'onClick'");
    viewtv_cancal_reback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.orderTitleNameTv = null;
    target.customerServiceTv = null;
    target.destinationFragmentTitleLL = null;
    target.toolbar = null;
    target.appBar = null;
    target.orderShopNameTv = null;
    target.orderNameLine = null;
    target.itemOrderSdv = null;
    target.orderNameTv = null;
    target.orderPriceInfoTv = null;
    target.orderColorInfoTv = null;
    target.orderLeftTv = null;
    target.hLine = null;
    target.contentRl = null;
    target.topRl = null;
    target.evraTorTicketRl = null;
    target.receiptAddTv = null;
    target.orderNumSubtractTv = null;
    target.orderOrderLine = null;
    target.orderApplyRefundTv = null;
    target.ll_select_two_button = null;
    target.tv_refund_commit_back = null;
    target.tv_cancal_reback = null;
    target.osv = null;
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
    viewcustomer_service_tv.setOnClickListener(null);
    viewcustomer_service_tv = null;
    viewcontent_rl.setOnClickListener(null);
    viewcontent_rl = null;
    vieworder_shop_name_tv.setOnClickListener(null);
    vieworder_shop_name_tv = null;
    vieworder_apply_refund_tv.setOnClickListener(null);
    vieworder_apply_refund_tv = null;
    viewtv_refund_commit_back.setOnClickListener(null);
    viewtv_refund_commit_back = null;
    viewtv_cancal_reback.setOnClickListener(null);
    viewtv_cancal_reback = null;

    super.unbind();
  }
}
