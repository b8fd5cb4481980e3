/*
 * Binds OrderDetailRefundActivity's sixteen view fields and routes clicks on six views to the
 * activity's single onClick, after the base binder has run. Each lookup is required, so a layout
 * without one of these ids fails the bind with the field or method description. The status text
 * view is both stored in a field and given a click listener, while five other views are looked up
 * only to attach listeners. Unbind nulls the stored fields and leaves the listeners on the views.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailRefundActivity$$ViewBinder<T extends OrderDetailRefundActivity> extends BackBaseActivity$$ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners created below capture them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the fields inherited from BackBaseActivity are set before
    // these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_xuni_baidaijuan, "field 'll_xuni_baidaijuan'");
    target.ll_xuni_baidaijuan = finder.castView(view, R.id.ll_xuni_baidaijuan, "field 'll_xuni_baidaijuan'");
    view = finder.findRequiredView(source, R.id.item_order_sdv, "field 'item_order_sdv'");
    target.item_order_sdv = finder.castView(view, R.id.item_order_sdv, "field 'item_order_sdv'");
    view = finder.findRequiredView(source, R.id.order_name_tv, "field 'order_name_tv'");
    target.order_name_tv = finder.castView(view, R.id.order_name_tv, "field 'order_name_tv'");
    view = finder.findRequiredView(source, R.id.order_color_info_tv, "field 'order_color_info_tv'");
    target.order_color_info_tv = finder.castView(view, R.id.order_color_info_tv, "field 'order_color_info_tv'");
    view = finder.findRequiredView(source, R.id.order_price_info_tv, "field 'order_price_info_tv'");
    target.order_price_info_tv = finder.castView(view, R.id.order_price_info_tv, "field 'order_price_info_tv'");
    view = finder.findRequiredView(source, R.id.rcv_baidaijuan, "field 'rcv_baidaijuan'");
    target.rcv_baidaijuan = finder.castView(view, R.id.rcv_baidaijuan, "field 'rcv_baidaijuan'");
    // The description names both the field and the method, since this one lookup serves the
    // assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status' and method 'onClick'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_refund_no, "field 'tv_order_refund_no'");
    target.tv_order_refund_no = finder.castView(view, R.id.tv_order_refund_no, "field 'tv_order_refund_no'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_time, "field 'tv_order_refund_time'");
    target.tv_order_refund_time = finder.castView(view, R.id.tv_order_refund_time, "field 'tv_order_refund_time'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_num, "field 'tv_order_refund_num'");
    target.tv_order_refund_num = finder.castView(view, R.id.tv_order_refund_num, "field 'tv_order_refund_num'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_travel_pay, "field 'tv_order_refund_travel_pay'");
    target.tv_order_refund_travel_pay = finder.castView(view, R.id.tv_order_refund_travel_pay, "field 'tv_order_refund_travel_pay'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_total_price, "field 'tv_order_refund_total_price'");
    target.tv_order_refund_total_price = finder.castView(view, R.id.tv_order_refund_total_price, "field 'tv_order_refund_total_price'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_contacts, "field 'tv_order_refund_contacts'");
    target.tv_order_refund_contacts = finder.castView(view, R.id.tv_order_refund_contacts, "field 'tv_order_refund_contacts'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_recevier, "field 'tv_order_refund_recevier'");
    target.tv_order_refund_recevier = finder.castView(view, R.id.tv_order_refund_recevier, "field 'tv_order_refund_recevier'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_contacts_tel, "field 'tv_order_refund_contacts_tel'");
    target.tv_order_refund_contacts_tel = finder.castView(view, R.id.tv_order_refund_contacts_tel, "field 'tv_order_refund_contacts_tel'");
    view = finder.findRequiredView(source, R.id.tv_order_refund_address, "field 'tv_order_refund_address'");
    target.tv_order_refund_address = finder.castView(view, R.id.tv_order_refund_address, "field 'tv_order_refund_address'");
    // From here on, each view is looked up only to attach a listener, so no field is assigned and
    // unbind has nothing to clear for these.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_refund_commit_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancal_reback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_shop_name_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.content_rl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the sixteen stored fields are nulled; the click listeners set during bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
