/*
 * Connects the detail activity's annotated fields and click handlers to views looked up by id
 * under a root view. The constructor resolves every field, and a view that is missing or of the
 * wrong type stops binding with that field's description. Three views get click listeners that
 * pass to target.onClick, and each of those views is kept so its listener can be removed later.
 * unbind nulls every field, detaches those listeners and can run once only.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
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

public class MyOrderNewDetailScenicSpotActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MyOrderNewDetailScenicSpotActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131297640;

  private View view2131298823;

  private View view2131298471;

  @UiThread
  public MyOrderNewDetailScenicSpotActivity_ViewBinding(MyOrderNewDetailScenicSpotActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderNewDetailScenicSpotActivity_ViewBinding(final MyOrderNewDetailScenicSpotActivity target,
      View source) {
    // The base class binds its own fields first, before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent or the view is not a RelativeLayout.
    target.destinationFragmentTitleLL = Utils.findRequiredViewAsType(source, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'", RelativeLayout.class);
    target.orderShopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'orderShopNameTv'", TextView.class);
    target.orderNameLine = Utils.findRequiredView(source, R.id.order_name_line, "field 'orderNameLine'");
    target.itemOrderSdv = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'itemOrderSdv'", SimpleDraweeView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.orderPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'orderPriceInfoTv'", TextView.class);
    target.orderColorInfoTv = Utils.findRequiredViewAsType(source, R.id.order_good_color_info_tv, "field 'orderColorInfoTv'", TextView.class);
    target.orderLeftTv = Utils.findRequiredViewAsType(source, R.id.order_left_tv, "field 'orderLeftTv'", TextView.class);
    target.hLine = Utils.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", PercentRelativeLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", PercentRelativeLayout.class);
    target.evraTorTicketRl = Utils.findRequiredViewAsType(source, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'", LinearLayout.class);
    target.receiptAddTv = Utils.findRequiredViewAsType(source, R.id.receipt_add_tv, "field 'receiptAddTv'", TextView.class);
    target.orderNumSubtractTv = Utils.findRequiredViewAsType(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
    target.orderOrderLine = Utils.findRequiredView(source, R.id.order_order_line, "field 'orderOrderLine'");
    // The view is looked up once and used for both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.order_apply_refund_tv, "field 'orderApplyRefundTv' and method 'onClick'");
    target.orderApplyRefundTv = Utils.castView(view, R.id.order_apply_refund_tv, "field 'orderApplyRefundTv'", TextView.class);
    view2131297640 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_select_two_button = Utils.findRequiredViewAsType(source, R.id.ll_select_two_button, "field 'll_select_two_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_commit_back, "field 'tv_refund_commit_back' and method 'onClick'");
    target.tv_refund_commit_back = Utils.castView(view, R.id.tv_refund_commit_back, "field 'tv_refund_commit_back'", TextView.class);
    view2131298823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancal_reback, "field 'tv_cancal_reback' and method 'onClick'");
    target.tv_cancal_reback = Utils.castView(view, R.id.tv_cancal_reback, "field 'tv_cancal_reback'", TextView.class);
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    MyOrderNewDetailScenicSpotActivity target = this.target;
    // A second unbind fails here instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationFragmentTitleLL = null;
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

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131298823.setOnClickListener(null);
    view2131298823 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;

    // Base-class bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
