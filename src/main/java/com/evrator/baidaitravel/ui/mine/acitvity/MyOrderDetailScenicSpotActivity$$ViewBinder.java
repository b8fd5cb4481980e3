/*
 * Connects MyOrderDetailScenicSpotActivity's annotated view fields and its onClick handler to the
 * views of its layout, and later releases them. bind first lets the BackBaseActivity binder fill
 * the parent's fields. It then looks up each view by id, casts it to the field's type and stores
 * it on the target. Five of those views also get a listener that forwards to target.onClick.
 * unbind clears the parent's fields and then every field set here, so bind must run after the
 * content view exists and fields stay null after unbind until bind runs again.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity so bind and unbind can read and write its package-visible fields
 * directly.
 */
public class MyOrderDetailScenicSpotActivity$$ViewBinder<T extends MyOrderDetailScenicSpotActivity> extends BackBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound before this subclass's fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup and each step overwrites it, so a listener has to be
    // attached before the next lookup reassigns it.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in that error, so a layout without tv_back stops the whole bind at this
    // point.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks the found view against the field's declared type and fails with the same
    // described message on a mismatch.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once; doClick passes the view on so the activity's single switch can tell
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_title_name_tv, "field 'orderTitleNameTv'");
    target.orderTitleNameTv = finder.castView(view, R.id.order_title_name_tv, "field 'orderTitleNameTv'");
    // The description lists both field and method, so this view is stored and also given the
    // shared forwarding listener.
    view = finder.findRequiredView(source, R.id.customer_service_tv, "field 'customerServiceTv' and method 'onClick'");
    target.customerServiceTv = finder.castView(view, R.id.customer_service_tv, "field 'customerServiceTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
    target.destinationFragmentTitleLL = finder.castView(view, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.order_shop_name_tv, "field 'orderShopNameTv'");
    target.orderShopNameTv = finder.castView(view, R.id.order_shop_name_tv, "field 'orderShopNameTv'");
    // orderNameLine is declared as a plain View, so the found view is stored without a cast; hLine
    // and orderOrderLine follow the same rule.
    view = finder.findRequiredView(source, R.id.order_name_line, "field 'orderNameLine'");
    target.orderNameLine = view;
    view = finder.findRequiredView(source, R.id.item_order_sdv, "field 'itemOrderSdv'");
    target.itemOrderSdv = finder.castView(view, R.id.item_order_sdv, "field 'itemOrderSdv'");
    view = finder.findRequiredView(source, R.id.order_name_tv, "field 'orderNameTv'");
    target.orderNameTv = finder.castView(view, R.id.order_name_tv, "field 'orderNameTv'");
    view = finder.findRequiredView(source, R.id.order_price_info_tv, "field 'orderPriceInfoTv'");
    target.orderPriceInfoTv = finder.castView(view, R.id.order_price_info_tv, "field 'orderPriceInfoTv'");
    view = finder.findRequiredView(source, R.id.order_good_color_info_tv, "field 'orderColorInfoTv'");
    target.orderColorInfoTv = finder.castView(view, R.id.order_good_color_info_tv, "field 'orderColorInfoTv'");
    view = finder.findRequiredView(source, R.id.order_left_tv, "field 'orderLeftTv'");
    target.orderLeftTv = finder.castView(view, R.id.order_left_tv, "field 'orderLeftTv'");
    view = finder.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.hLine = view;
    view = finder.findRequiredView(source, R.id.content_rl, "field 'contentRl'");
    target.contentRl = finder.castView(view, R.id.content_rl, "field 'contentRl'");
    view = finder.findRequiredView(source, R.id.top_rl, "field 'topRl'");
    target.topRl = finder.castView(view, R.id.top_rl, "field 'topRl'");
    // The field name does not follow the layout id; the binding goes by id, so renaming either
    // side needs this pair kept in step.
    view = finder.findRequiredView(source, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'");
    target.evraTorTicketRl = finder.castView(view, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'");
    view = finder.findRequiredView(source, R.id.receipt_add_tv, "field 'receiptAddTv'");
    target.receiptAddTv = finder.castView(view, R.id.receipt_add_tv, "field 'receiptAddTv'");
    view = finder.findRequiredView(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'");
    target.orderNumSubtractTv = finder.castView(view, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'");
    view = finder.findRequiredView(source, R.id.order_order_line, "field 'orderOrderLine'");
    target.orderOrderLine = view;
    // Apply-refund, refund-commit and cancel views get the same forwarding listener, so all five
    // clickable views share one handler on the activity.
    view = finder.findRequiredView(source, R.id.order_apply_refund_tv, "field 'orderApplyRefundTv' and method 'onClick'");
    target.orderApplyRefundTv = finder.castView(view, R.id.order_apply_refund_tv, "field 'orderApplyRefundTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_two_button, "field 'll_select_two_button'");
    target.ll_select_two_button = finder.castView(view, R.id.ll_select_two_button, "field 'll_select_two_button'");
    view = finder.findRequiredView(source, R.id.tv_refund_commit_back, "field 'tv_refund_commit_back' and method 'onClick'");
    target.tv_refund_commit_back = finder.castView(view, R.id.tv_refund_commit_back, "field 'tv_refund_commit_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancal_reback, "field 'tv_cancal_reback' and method 'onClick'");
    target.tv_cancal_reback = finder.castView(view, R.id.tv_cancal_reback, "field 'tv_cancal_reback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An exception from any earlier lookup ends bind, leaving this and every later field unset.
    view = finder.findRequiredView(source, R.id.osv, "field 'osv'");
    target.osv = finder.castView(view, R.id.osv, "field 'osv'");
  }

  /**
   * Clears the parent's fields first, then every field bind assigned, so the activity holds no
   * view references afterwards; the listeners set on the views themselves are not removed here.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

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
  }
}
