package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of OrderDetailRefundActivity (ButterKnife 8 form).
 */
public class OrderDetailRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailRefundActivity target;
  private View viewtitle_back;
  private View viewtv_refund_commit_back;
  private View viewtv_cancal_reback;
  private View vieworder_shop_name_tv;
  private View viewcontent_rl;
  private View viewtv_order_status;

  public OrderDetailRefundActivity_ViewBinding(final OrderDetailRefundActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.ll_xuni_baidaijuan = Utils.findRequiredViewAsType(source, R.id.ll_xuni_baidaijuan, "field 'll_xuni_baidaijuan'", LinearLayout.class);
    target.item_order_sdv = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'item_order_sdv'", SimpleDraweeView.class);
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.order_color_info_tv = Utils.findRequiredViewAsType(source, R.id.order_color_info_tv, "field 'order_color_info_tv'", TextView.class);
    target.order_price_info_tv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'order_price_info_tv'", TextView.class);
    target.rcv_baidaijuan = Utils.findRequiredViewAsType(source, R.id.rcv_baidaijuan, "field 'rcv_baidaijuan'", RecyclerView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_refund_no = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_no, "field 'tv_order_refund_no'", TextView.class);
    target.tv_order_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tv_order_refund_time'", TextView.class);
    target.tv_order_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_num, "field 'tv_order_refund_num'", TextView.class);
    target.tv_order_refund_travel_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_travel_pay, "field 'tv_order_refund_travel_pay'", TextView.class);
    target.tv_order_refund_total_price = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_total_price, "field 'tv_order_refund_total_price'", TextView.class);
    target.tv_order_refund_contacts = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_contacts, "field 'tv_order_refund_contacts'", TextView.class);
    target.tv_order_refund_recevier = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_recevier, "field 'tv_order_refund_recevier'", TextView.class);
    target.tv_order_refund_contacts_tel = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_contacts_tel, "field 'tv_order_refund_contacts_tel'", TextView.class);
    target.tv_order_refund_address = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_address, "field 'tv_order_refund_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewtitle_back = view;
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
    view = Utils.findRequiredView(source, R.id.order_shop_name_tv, "method 'onClick'");
    vieworder_shop_name_tv = view;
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
    view = Utils.findRequiredView(source, R.id.tv_order_status, "method 'onClick'");
    viewtv_order_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_xuni_baidaijuan = null;
    target.item_order_sdv = null;
    target.order_name_tv = null;
    target.order_color_info_tv = null;
    target.order_price_info_tv = null;
    target.rcv_baidaijuan = null;
    target.tv_order_status = null;
    target.tv_order_refund_no = null;
    target.tv_order_refund_time = null;
    target.tv_order_refund_num = null;
    target.tv_order_refund_travel_pay = null;
    target.tv_order_refund_total_price = null;
    target.tv_order_refund_contacts = null;
    target.tv_order_refund_recevier = null;
    target.tv_order_refund_contacts_tel = null;
    target.tv_order_refund_address = null;
    viewtitle_back.setOnClickListener(null);
    viewtitle_back = null;
    viewtv_refund_commit_back.setOnClickListener(null);
    viewtv_refund_commit_back = null;
    viewtv_cancal_reback.setOnClickListener(null);
    viewtv_cancal_reback = null;
    vieworder_shop_name_tv.setOnClickListener(null);
    vieworder_shop_name_tv = null;
    viewcontent_rl.setOnClickListener(null);
    viewcontent_rl = null;
    viewtv_order_status.setOnClickListener(null);
    viewtv_order_status = null;

    super.unbind();
  }
}
